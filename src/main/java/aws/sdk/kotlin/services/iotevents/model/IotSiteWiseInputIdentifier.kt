/*
 * Wraps an optional asset model property identifier. The wrapper itself accepts null, while a
 * nested identifier that is present already had both its ids checked by its own constructor.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifier of the input routed from IoT SiteWise.
 */
public class IotSiteWiseInputIdentifier private constructor(builder: Builder) {
    public val iotSiteWiseAssetModelPropertyIdentifier: IotSiteWiseAssetModelPropertyIdentifier? = builder.iotSiteWiseAssetModelPropertyIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotSiteWiseInputIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var iotSiteWiseAssetModelPropertyIdentifier: IotSiteWiseAssetModelPropertyIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotSiteWiseInputIdentifier = IotSiteWiseInputIdentifier(this)
    }
}
