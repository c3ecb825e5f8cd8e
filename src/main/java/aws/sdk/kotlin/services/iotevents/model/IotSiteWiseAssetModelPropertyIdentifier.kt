/*
 * Identifies an asset model property by two required ids. The constructor checks assetModelId
 * first and then propertyId, so with both unset the error names assetModelId. With no
 * correctErrors() step, a missing id makes build() fail.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The asset model property identifier of the input routed from IoT SiteWise.
 */
public class IotSiteWiseAssetModelPropertyIdentifier private constructor(builder: Builder) {
    public val assetModelId: kotlin.String = requireNotNull(builder.assetModelId) { "A non-null value must be provided for assetModelId" }
    public val propertyId: kotlin.String = requireNotNull(builder.propertyId) { "A non-null value must be provided for propertyId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotSiteWiseAssetModelPropertyIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetModelId: kotlin.String? = null
        public var propertyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotSiteWiseAssetModelPropertyIdentifier = IotSiteWiseAssetModelPropertyIdentifier(this)
    }
}
