/*
 * Represents an operation output that has no properties, so the invoke block can only configure an
 * empty Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the PutLoggingOptions operation.
 */
public class PutLoggingOptionsResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutLoggingOptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Always succeeds because there are no fields to copy or check.
         */
        @PublishedApi
        internal fun build(): PutLoggingOptionsResponse = PutLoggingOptionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
