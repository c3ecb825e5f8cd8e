/*
 * Gathers an asset id, entry id, property alias, property id and a property value for a SiteWise
 * write. All five are nullable, so the constructor checks none of them and any combination can be
 * built.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends information about the detector model instance to an asset property in IoT SiteWise.
 */
public class IotSiteWiseAction private constructor(builder: Builder) {
    public val assetId: kotlin.String? = builder.assetId
    public val entryId: kotlin.String? = builder.entryId
    public val propertyAlias: kotlin.String? = builder.propertyAlias
    public val propertyId: kotlin.String? = builder.propertyId
    /**
     * A nested value object that is stored by reference, as given to the builder.
     */
    public val propertyValue: AssetPropertyValue? = builder.propertyValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotSiteWiseAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var entryId: kotlin.String? = null
        public var propertyAlias: kotlin.String? = null
        public var propertyId: kotlin.String? = null
        public var propertyValue: AssetPropertyValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotSiteWiseAction = IotSiteWiseAction(this)

        /**
         * Returns the builder unchanged, as no field here is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
