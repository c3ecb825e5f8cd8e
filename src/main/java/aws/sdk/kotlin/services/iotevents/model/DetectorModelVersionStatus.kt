/*
 * Maps status strings to a closed set of singleton objects plus a fallback. fromValue matches the
 * exact string and returns the matching object, or wraps any other string in SdkUnknown, so an
 * unfamiliar status is kept rather than rejected. Each variant's value holds its string form, and
 * toString gives a readable name. Code that branches on a status must handle SdkUnknown as well as
 * the seven named objects.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The status of a detector model version.
 */
sealed class DetectorModelVersionStatus {
    /**
     * The exact string each variant stands for. Passing it back into fromValue returns the same
     * object for every named variant.
     */
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [DetectorModelVersionStatus.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : DetectorModelVersionStatus() {
        /**
         * Example: fromValue("X") gives SdkUnknown with value "X", which prints as SdkUnknown(X).
         * Being a data class, two SdkUnknown instances with equal values compare equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so fromValue("active") returns SdkUnknown("active"),
     * not Active.
     */
    companion object {
        /**
         * Creates an instance of [DetectorModelVersionStatus] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : DetectorModelVersionStatus = when (value) {
            "ACTIVATING" -> Activating
            "ACTIVE" -> Active
            "DEPRECATED" -> Deprecated
            "DRAFT" -> Draft
            "FAILED" -> Failed
            "INACTIVE" -> Inactive
            "PAUSED" -> Paused
            else -> SdkUnknown(value)
        }
    }

    object Activating : DetectorModelVersionStatus() {
        override val value: kotlin.String = "ACTIVATING"

        override fun toString(): kotlin.String = "Activating"
    }

    object Active : DetectorModelVersionStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    object Deprecated : DetectorModelVersionStatus() {
        override val value: kotlin.String = "DEPRECATED"

        override fun toString(): kotlin.String = "Deprecated"
    }

    object Draft : DetectorModelVersionStatus() {
        override val value: kotlin.String = "DRAFT"

        override fun toString(): kotlin.String = "Draft"
    }

    object Failed : DetectorModelVersionStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    object Inactive : DetectorModelVersionStatus() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    object Paused : DetectorModelVersionStatus() {
        override val value: kotlin.String = "PAUSED"

        override fun toString(): kotlin.String = "Paused"
    }
}
