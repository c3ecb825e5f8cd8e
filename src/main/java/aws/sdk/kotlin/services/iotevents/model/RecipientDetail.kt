/*
 * Wraps an optional SsoIdentity that identifies a recipient, set through the Builder and fixed at
 * build time.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information that identifies the recipient.
 */
public class RecipientDetail private constructor(builder: Builder) {
    public val ssoIdentity: SsoIdentity? = builder.ssoIdentity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecipientDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ssoIdentity: SsoIdentity? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecipientDetail = RecipientDetail(this)

        /**
         * Returns the builder unchanged; a null ssoIdentity stays null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
