package aws.sdk.kotlin.services.iotevents.model

/**
 * How input events are evaluated by a detector model.
 */
sealed class EvaluationMethod {
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [EvaluationMethod.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : EvaluationMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Creates an instance of [EvaluationMethod] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : EvaluationMethod = when (value) {
            "BATCH" -> Batch
            "SERIAL" -> Serial
            else -> SdkUnknown(value)
        }
    }

    object Batch : EvaluationMethod() {
        override val value: kotlin.String = "BATCH"

        override fun toString(): kotlin.String = "Batch"
    }

    object Serial : EvaluationMethod() {
        override val value: kotlin.String = "SERIAL"

        override fun toString(): kotlin.String = "Serial"
    }
}
