/*
 * Holds a timestamp as two strings: a required timeInSeconds and an optional offsetInNanos.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The timestamp of an asset property value.
 */
public class AssetPropertyTimestamp private constructor(builder: Builder) {
    /**
     * Both parts are strings, and this class does no parsing or range checking on either.
     */
    public val offsetInNanos: kotlin.String? = builder.offsetInNanos
    /**
     * requireNotNull throws IllegalArgumentException if the builder left timeInSeconds null.
     */
    public val timeInSeconds: kotlin.String = requireNotNull(builder.timeInSeconds) { "A non-null value must be provided for timeInSeconds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPropertyTimestamp = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var offsetInNanos: kotlin.String? = null
        public var timeInSeconds: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetPropertyTimestamp = AssetPropertyTimestamp(this)

        /**
         * Fills a null timeInSeconds with an empty string so the requireNotNull check passes, and
         * leaves offsetInNanos as it is.
         */
        internal fun correctErrors(): Builder {
            if (this.timeInSeconds == null) this.timeInSeconds = ""
            return this
        }
    }
}
