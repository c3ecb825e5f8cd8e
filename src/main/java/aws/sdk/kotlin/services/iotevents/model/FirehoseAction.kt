/*
 * Names a delivery stream plus an optional payload and separator. Only deliveryStreamName is
 * required, and that is enforced when build() runs the constructor.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends information about the detector model instance to a Firehose delivery stream.
 */
public class FirehoseAction private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left
     * deliveryStreamName null.
     */
    public val deliveryStreamName: kotlin.String = requireNotNull(builder.deliveryStreamName) { "A non-null value must be provided for deliveryStreamName" }
    public val payload: Payload? = builder.payload
    public val separator: kotlin.String? = builder.separator

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FirehoseAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deliveryStreamName: kotlin.String? = null
        public var payload: Payload? = null
        public var separator: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirehoseAction = FirehoseAction(this)

        /**
         * Replaces only a null deliveryStreamName with an empty string. payload and separator are
         * not touched, so they may still be null after build().
         */
        internal fun correctErrors(): Builder {
            if (this.deliveryStreamName == null) this.deliveryStreamName = ""
            return this
        }
    }
}
