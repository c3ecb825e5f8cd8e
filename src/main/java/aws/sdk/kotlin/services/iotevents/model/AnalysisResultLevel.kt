package aws.sdk.kotlin.services.iotevents.model

/**
 * The severity level of an analysis result.
 */
sealed class AnalysisResultLevel {
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [AnalysisResultLevel.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : AnalysisResultLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Creates an instance of [AnalysisResultLevel] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : AnalysisResultLevel = when (value) {
            "ERROR" -> Error
            "INFO" -> Info
            "WARNING" -> Warning
            else -> SdkUnknown(value)
        }
    }

    object Error : AnalysisResultLevel() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    object Info : AnalysisResultLevel() {
        override val value: kotlin.String = "INFO"

        override fun toString(): kotlin.String = "Info"
    }

    object Warning : AnalysisResultLevel() {
        override val value: kotlin.String = "WARNING"

        override fun toString(): kotlin.String = "Warning"
    }
}
