/*
 * Holds an optional subject and additional message for an email, copied as is from the Builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the subject and message of an email.
 */
public class EmailContent private constructor(builder: Builder) {
    public val additionalMessage: kotlin.String? = builder.additionalMessage
    public val subject: kotlin.String? = builder.subject

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalMessage: kotlin.String? = null
        public var subject: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailContent = EmailContent(this)

        /**
         * There is nothing to correct, because both fields may be null, so the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
