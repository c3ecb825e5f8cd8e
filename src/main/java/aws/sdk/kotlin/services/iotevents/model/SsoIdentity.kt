/*
 * Identifies a single sign-on identity with a required identityStoreId and an optional userId;
 * build enforces the first, and correctErrors can default it beforehand.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about your identity source in single sign-on.
 */
public class SsoIdentity private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when identityStoreId is null; userId below
     * has no such check.
     */
    public val identityStoreId: kotlin.String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }
    public val userId: kotlin.String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SsoIdentity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identityStoreId: kotlin.String? = null
        public var userId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SsoIdentity = SsoIdentity(this)

        internal fun correctErrors(): Builder {
            // Sets identityStoreId to an empty string only when it is null, so build then
            // succeeds.
            if (this.identityStoreId == null) this.identityStoreId = ""
            return this
        }
    }
}
