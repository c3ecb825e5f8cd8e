/*
 * Holds an asset property value as one of four string expressions, one per value kind; each is a
 * nullable property copied from the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value of an asset property, given as one of four expressions.
 */
public class AssetPropertyVariant private constructor(builder: Builder) {
    /**
     * All four fields are strings, even for boolean, double and integer values, and the
     * constructor neither parses them nor inspects which ones are set.
     */
    public val booleanValue: kotlin.String? = builder.booleanValue
    public val doubleValue: kotlin.String? = builder.doubleValue
    public val integerValue: kotlin.String? = builder.integerValue
    public val stringValue: kotlin.String? = builder.stringValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPropertyVariant = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var booleanValue: kotlin.String? = null
        public var doubleValue: kotlin.String? = null
        public var integerValue: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetPropertyVariant = AssetPropertyVariant(this)

        /**
         * Returns the builder unchanged; with every field nullable, there is nothing to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
