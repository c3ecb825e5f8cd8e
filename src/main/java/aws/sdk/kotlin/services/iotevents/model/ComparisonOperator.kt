/*
 * Models the six comparison operators as singleton objects, plus SdkUnknown for any other string.
 * In each variant, value holds the upper-case wire string and toString returns the Kotlin name.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * The operator that compares an input property with a threshold.
 */
sealed class ComparisonOperator {
    /**
     * Every variant overrides this: the known objects with fixed strings, and SdkUnknown with
     * whatever string it was built from.
     */
    abstract val value: kotlin.String

    /**
     * Holds a value with no known variant; use [ComparisonOperator.fromValue] to construct it.
     */
    data class SdkUnknown internal constructor(override val value: kotlin.String) : ComparisonOperator() {
        /**
         * SdkUnknown is a data class, so two instances with the same value are equal; its
         * constructor is internal, so outside code gets one only from fromValue.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches the string exactly and never throws: fromValue("GREATER") returns the
     * Greater object, while "greater" or "ABOVE" become SdkUnknown, and the latter prints as
     * SdkUnknown(ABOVE).
     */
    companion object {
        /**
         * Creates an instance of [ComparisonOperator] from the given string [value].
         */
        fun fromValue(value: kotlin.String) : ComparisonOperator = when (value) {
            "EQUAL" -> Equal
            "GREATER" -> Greater
            "GREATER_OR_EQUAL" -> GreaterOrEqual
            "LESS" -> Less
            "LESS_OR_EQUAL" -> LessOrEqual
            "NOT_EQUAL" -> NotEqual
            else -> SdkUnknown(value)
        }
    }

    object Equal : ComparisonOperator() {
        override val value: kotlin.String = "EQUAL"

        override fun toString(): kotlin.String = "Equal"
    }

    /**
     * Example.kt uses this for its overheat alarm; value is GREATER, while toString() returns
     * Greater.
     */
    object Greater : ComparisonOperator() {
        override val value: kotlin.String = "GREATER"

        override fun toString(): kotlin.String = "Greater"
    }

    object GreaterOrEqual : ComparisonOperator() {
        override val value: kotlin.String = "GREATER_OR_EQUAL"

        override fun toString(): kotlin.String = "GreaterOrEqual"
    }

    object Less : ComparisonOperator() {
        override val value: kotlin.String = "LESS"

        override fun toString(): kotlin.String = "Less"
    }

    object LessOrEqual : ComparisonOperator() {
        override val value: kotlin.String = "LESS_OR_EQUAL"

        override fun toString(): kotlin.String = "LessOrEqual"
    }

    object NotEqual : ComparisonOperator() {
        override val value: kotlin.String = "NOT_EQUAL"

        override fun toString(): kotlin.String = "NotEqual"
    }
}
