package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of an input.
 */
sealed class InputStatus {
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [InputStatus.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : InputStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Creates an instance of [InputStatus] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : InputStatus = when (value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }

    object Active : InputStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    object Creating : InputStatus() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    object Deleting : InputStatus() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    object Updating : InputStatus() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }
}
