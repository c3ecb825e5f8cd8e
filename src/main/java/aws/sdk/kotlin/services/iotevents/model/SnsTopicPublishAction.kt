package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information required to publish the MQTT message through the Amazon Simple Notification Service (Amazon SNS) service.
 */
public class SnsTopicPublishAction private constructor(builder: Builder) {
    /**
     * You can configure the action payload when you send a message as an Amazon SNS push notification.
     */
    public val payload: Payload? = builder.payload

    /**
     * The ARN of the Amazon SNS target where the message is sent.
     */
    public val targetArn: kotlin.String = requireNotNull(builder.targetArn) { "A non-null value must be provided for targetArn" }

    public companion object {
        /**
         * build() throws IllegalArgumentException if targetArn is still null after the block runs.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnsTopicPublishAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SnsTopicPublishAction(")
        append("payload=${ payload },")
        append("targetArn=${ targetArn }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing payload contributes 0, so with a targetArn hash of t the result is 31*0 + t,
        // which is t.
        var result = payload?.hashCode() ?: 0
        result = 31 * result + (targetArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnsTopicPublishAction

        if (payload != other.payload) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SnsTopicPublishAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * You can configure the action payload when you send a message as an Amazon SNS push notification.
         */
        public var payload: Payload? = null

        /**
         * The ARN of the Amazon SNS target where the message is sent.
         */
        public var targetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SnsTopicPublishAction) : this() {
            this.payload = x.payload
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): SnsTopicPublishAction = SnsTopicPublishAction(this)

        // Builds a new Payload from the block and replaces any payload set before; fields of an
        // earlier payload are not merged in.
        public fun payload(block: Payload.Builder.() -> kotlin.Unit) {
            this.payload = awsSdkKotlinServicesIotEventsModelPayloadDslBuilderRef.invoke(block)
        }

        // Only targetArn is required, so it alone is defaulted to an empty string; a missing
        // payload stays null.
        internal fun correctErrors(): Builder {
            if (this.targetArn == null) this.targetArn = ""

            return this
        }
    }
}
