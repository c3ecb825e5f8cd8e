package aws.sdk.kotlin.services.iotevents.model

/**
 * The type of the payload.
 */
sealed class PayloadType {
    /**
     * Fully qualified because the nested String variant below hides kotlin.String inside this
     * class.
     */
    abstract val value: kotlin.String

    /**
     * Generated accessor for unknown values.
     *
     * To construct an unknown variant, use [PayloadType.fromValue] instead.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : PayloadType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Lists only the known variants; SdkUnknown is never included. fromValue matches exactly
         * and is case-sensitive. Any other string becomes SdkUnknown and keeps the raw text.
         */
        private val values: kotlin.collections.List<PayloadType> = listOf(Json, String)

        /**
         * Creates an instance of [PayloadType] from the given the string [value].
         */
        fun fromValue(value: kotlin.String) : PayloadType = when (value) {
            "JSON" -> Json
            "STRING" -> String
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [PayloadType].
         */
        fun values() : kotlin.collections.List<PayloadType> = values
    }

    object Json : PayloadType() {
        override val value: kotlin.String = "JSON"

        /**
         * toString gives the Kotlin name, while value holds the wire string, so use value when
         * serializing.
         */
        override fun toString(): kotlin.String = "Json"
    }

    object String : PayloadType() {
        override val value: kotlin.String = "STRING"

        override fun toString(): kotlin.String = "String"
    }
}
