/*
 * Bundles a sender, recipients and optional content for email notifications. The constructor
 * requires from and recipients, and correctErrors() supplies defaults for both so that build() can
 * succeed on a partly filled builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the configuration information of email notifications.
 */
public class EmailConfiguration private constructor(builder: Builder) {
    public val content: EmailContent? = builder.content
    public val from: kotlin.String = requireNotNull(builder.from) { "A non-null value must be provided for from" }
    public val recipients: EmailRecipients = requireNotNull(builder.recipients) { "A non-null value must be provided for recipients" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: EmailContent? = null
        public var from: kotlin.String? = null
        public var recipients: EmailRecipients? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailConfiguration = EmailConfiguration(this)

        internal fun correctErrors(): Builder {
            if (this.from == null) this.from = ""
            // Builds a default EmailRecipients by running its own correctErrors() and then
            // build(). Since that type has no required field, the result has to = null.
            if (this.recipients == null) this.recipients = EmailRecipients.Builder().correctErrors().build()
            return this
        }
    }
}
