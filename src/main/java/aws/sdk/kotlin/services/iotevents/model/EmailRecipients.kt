/*
 * Lists the recipient details for an email. The single list may be null, and build() never rejects
 * it.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the information of one or more recipients who receive the emails.
 */
public class EmailRecipients private constructor(builder: Builder) {
    public val to: kotlin.collections.List<RecipientDetail>? = builder.to

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailRecipients = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var to: kotlin.collections.List<RecipientDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailRecipients = EmailRecipients(this)

        /**
         * Returns the builder untouched, so when EmailConfiguration's correctErrors() uses it, the
         * default recipients object has to left null.
         */
        internal fun correctErrors(): Builder = this
    }
}
