/*
 * Combines a value, a timestamp and a quality string for an asset property, each optional, through
 * the usual builder DSL.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A value to send to an asset property.
 */
public class AssetPropertyValue private constructor(builder: Builder) {
    public val quality: kotlin.String? = builder.quality
    public val timestamp: AssetPropertyTimestamp? = builder.timestamp
    /**
     * value holds an AssetPropertyVariant; a timestamp, when given, has already passed
     * AssetPropertyTimestamp's own timeInSeconds check.
     */
    public val `value`: AssetPropertyVariant? = builder.`value`

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPropertyValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var quality: kotlin.String? = null
        public var timestamp: AssetPropertyTimestamp? = null
        public var `value`: AssetPropertyVariant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetPropertyValue = AssetPropertyValue(this)

        /**
         * Does nothing, because every field here is nullable.
         */
        internal fun correctErrors(): Builder = this
    }
}
