/*
 * Holds a single required enabled flag, built through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies whether to get notified for alarm state changes.
 */
public class AcknowledgeFlow private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if the builder's enabled is still null, so a built
     * AcknowledgeFlow always has a value.
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcknowledgeFlow = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcknowledgeFlow = AcknowledgeFlow(this)

        /**
         * Defaults a null enabled to false, so build() after this call cannot fail the check
         * above.
         */
        internal fun correctErrors(): Builder {
            if (this.enabled == null) this.enabled = false
            return this
        }
    }
}
