package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configures notifications sent by using the Short Message Service (SMS) protocol.
 */
public class SmsConfiguration private constructor(builder: Builder) {
    /**
     * The message that you want to send to mobile devices.
     */
    public val additionalMessage: kotlin.String? = builder.additionalMessage

    /**
     * A list of recipient mobile numbers or contact IDs along with their roles. These recipients will get notified by using SMS.
     */
    public val recipients: kotlin.collections.List<RecipientDetail> = requireNotNull(builder.recipients) { "A non-null value must be provided for recipients" }

    /**
     * The sender ID that displays on recipients' mobile devices.
     */
    public val senderId: kotlin.String? = builder.senderId

    public companion object {
        /**
         * build() throws IllegalArgumentException when recipients is left null; additionalMessage
         * and senderId may stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SmsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SmsConfiguration(")
        append("additionalMessage=${ additionalMessage },")
        append("recipients=${ recipients },")
        append("senderId=${ senderId }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null optional field contributes 0. With additionalMessage and senderId both null and a
        // recipients hash of r, the steps give r, then 31*r.
        var result = additionalMessage?.hashCode() ?: 0
        result = 31 * result + (recipients.hashCode())
        result = 31 * result + (senderId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SmsConfiguration

        if (additionalMessage != other.additionalMessage) return false
        if (recipients != other.recipients) return false
        if (senderId != other.senderId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SmsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The message that you want to send to mobile devices.
         */
        public var additionalMessage: kotlin.String? = null

        /**
         * A list of recipient mobile numbers or contact IDs along with their roles. These recipients will get notified by using SMS.
         */
        public var recipients: kotlin.collections.List<RecipientDetail>? = null

        /**
         * The sender ID that displays on recipients' mobile devices.
         */
        public var senderId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SmsConfiguration) : this() {
            this.additionalMessage = x.additionalMessage
            // The builder takes the same list reference rather than a copy, so the copy and this
            // object share one recipients list unless it is reassigned.
            this.recipients = x.recipients
            this.senderId = x.senderId
        }

        @PublishedApi
        internal fun build(): SmsConfiguration = SmsConfiguration(this)

        // Only recipients is required; a missing list becomes empty so build() succeeds, while the
        // two optional strings stay null.
        internal fun correctErrors(): Builder {
            if (this.recipients == null) this.recipients = emptyList()

            return this
        }
    }
}
