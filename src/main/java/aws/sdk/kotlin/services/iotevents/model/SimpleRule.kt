/*
 * Describes one comparison of a named input property against a threshold, stored as an immutable
 * object whose three fields must all be non-null at construction. A mutable Builder collects the
 * fields. The companion invoke and copy both apply a caller block to a Builder and then build, so
 * the null checks run on every new instance. Equality compares all three fields, and the hash
 * folds them in declaration order.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule that compares an input property value to a threshold value with a comparison operator.
 */
public class SimpleRule private constructor(builder: Builder) {
    /**
     * The comparison operator.
     */
    public val comparisonOperator: ComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }

    /**
     * The name of the input property being compared.
     */
    public val inputProperty: kotlin.String = requireNotNull(builder.inputProperty) { "A non-null value must be provided for inputProperty" }

    /**
     * The value to be compared with the `inputProperty`.
     */
    public val threshold: kotlin.String = requireNotNull(builder.threshold) { "A non-null value must be provided for threshold" }

    public companion object {
        /**
         * Throws an IllegalArgumentException naming the first null field, because the property
         * initializers check comparisonOperator, then inputProperty, then threshold.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SimpleRule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SimpleRule(")
        append("comparisonOperator=${ comparisonOperator },")
        append("inputProperty=${ inputProperty },")
        append("threshold=${ threshold }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order matters: the operator hash is multiplied by 31 twice, inputProperty once and
        // threshold not at all. The result is 961*op + 31*input + threshold in Int arithmetic that
        // wraps on overflow.
        var result = comparisonOperator.hashCode()
        result = 31 * result + (inputProperty.hashCode())
        result = 31 * result + (threshold.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check requires an exact class match.
        // Identical references return early, before any field is read.
        if (other == null || this::class != other::class) return false

        other as SimpleRule

        if (comparisonOperator != other.comparisonOperator) return false
        if (inputProperty != other.inputProperty) return false
        if (threshold != other.threshold) return false

        return true
    }

    /**
     * Starts from this rule's three values, so a block that sets only threshold keeps the same
     * operator and property.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SimpleRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The comparison operator.
         */
        public var comparisonOperator: ComparisonOperator? = null

        /**
         * The name of the input property being compared.
         */
        public var inputProperty: kotlin.String? = null

        /**
         * The value to be compared with the `inputProperty`.
         */
        public var threshold: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SimpleRule) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.inputProperty = x.inputProperty
            this.threshold = x.threshold
        }

        @PublishedApi
        internal fun build(): SimpleRule = SimpleRule(this)

        internal fun correctErrors(): Builder {
            // An absent operator becomes an SdkUnknown placeholder and absent strings become
            // empty, so a build after this call passes every null check.
            if (this.comparisonOperator == null) this.comparisonOperator = ComparisonOperator.SdkUnknown("no value provided")
            if (this.inputProperty == null) this.inputProperty = ""
            if (this.threshold == null) this.threshold = ""

            return this
        }
    }
}
