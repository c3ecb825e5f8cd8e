/*
 * Holds one required Boolean flag. The Builder uses a nullable Boolean, so an unset value can be
 * told apart from false.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the default alarm state.
 */
public class InitializationConfiguration private constructor(builder: Builder) {
    /**
     * Stored as a non-null Boolean, so build() throws if the builder value is null.
     */
    public val disabledOnInitialization: kotlin.Boolean = requireNotNull(builder.disabledOnInitialization) { "A non-null value must be provided for disabledOnInitialization" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InitializationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var disabledOnInitialization: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InitializationConfiguration = InitializationConfiguration(this)

        internal fun correctErrors(): Builder {
            // Example: an unset builder gets disabledOnInitialization = false, so build() returns
            // a config with the flag false instead of throwing.
            if (this.disabledOnInitialization == null) this.disabledOnInitialization = false
            return this
        }
    }
}
