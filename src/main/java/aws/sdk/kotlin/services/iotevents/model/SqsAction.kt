/*
 * Describes a send to an SQS queue, with a required queueUrl and an optional payload and base64
 * flag. build enforces queueUrl, and correctErrors substitutes an empty string for a missing one
 * first.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends information about the detector model instance to an SQS queue.
 */
public class SqsAction private constructor(builder: Builder) {
    public val payload: Payload? = builder.payload
    /**
     * Checked with requireNotNull, so a Builder without a queueUrl fails at build unless
     * correctErrors ran first.
     */
    public val queueUrl: kotlin.String = requireNotNull(builder.queueUrl) { "A non-null value must be provided for queueUrl" }
    public val useBase64: kotlin.Boolean? = builder.useBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SqsAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var payload: Payload? = null
        public var queueUrl: kotlin.String? = null
        public var useBase64: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SqsAction = SqsAction(this)

        internal fun correctErrors(): Builder {
            // Leaves useBase64 and payload as null when they are absent; only queueUrl gets a
            // default.
            if (this.queueUrl == null) this.queueUrl = ""
            return this
        }
    }
}
