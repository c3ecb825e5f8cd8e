package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of an alarm model version.
 */
sealed class AlarmModelVersionStatus {
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [AlarmModelVersionStatus.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : AlarmModelVersionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Creates an instance of [AlarmModelVersionStatus] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : AlarmModelVersionStatus = when (value) {
            "ACTIVATING" -> Activating
            "ACTIVE" -> Active
            "FAILED" -> Failed
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }
    }

    object Activating : AlarmModelVersionStatus() {
        override val value: kotlin.String = "ACTIVATING"

        override fun toString(): kotlin.String = "Activating"
    }

    object Active : AlarmModelVersionStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    object Failed : AlarmModelVersionStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    object Inactive : AlarmModelVersionStatus() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }
}
