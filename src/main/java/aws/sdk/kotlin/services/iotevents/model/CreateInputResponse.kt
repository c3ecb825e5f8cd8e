/*
 * Holds the configuration returned after creating an input, as one nullable field copied from its
 * Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateInput operation.
 */
public class CreateInputResponse private constructor(builder: Builder) {
    public val inputConfiguration: InputConfiguration? = builder.inputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInputResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputConfiguration: InputConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateInputResponse = CreateInputResponse(this)

        /**
         * No default is filled in, because the constructor allows a null inputConfiguration.
         */
        internal fun correctErrors(): Builder = this
    }
}
