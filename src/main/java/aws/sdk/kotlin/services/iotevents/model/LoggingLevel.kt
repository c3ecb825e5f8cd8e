package aws.sdk.kotlin.services.iotevents.model

/**
 * The logging level.
 */
sealed class LoggingLevel {
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [LoggingLevel.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : LoggingLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Creates an instance of [LoggingLevel] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : LoggingLevel = when (value) {
            "DEBUG" -> Debug
            "ERROR" -> Error
            "INFO" -> Info
            else -> SdkUnknown(value)
        }
    }

    object Debug : LoggingLevel() {
        override val value: kotlin.String = "DEBUG"

        override fun toString(): kotlin.String = "Debug"
    }

    object Error : LoggingLevel() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    object Info : LoggingLevel() {
        override val value: kotlin.String = "INFO"

        override fun toString(): kotlin.String = "Info"
    }
}
