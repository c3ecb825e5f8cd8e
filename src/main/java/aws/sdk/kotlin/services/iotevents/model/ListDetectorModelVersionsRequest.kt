/*
 * Carries the inputs for listing the versions of one detector model. The invoke block fills a
 * Builder, and build copies each property as it stands without checking it, so any value left
 * unset stays null on the request.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListDetectorModelVersions operation.
 */
public class ListDetectorModelVersionsRequest private constructor(builder: Builder) {
    public val detectorModelName: kotlin.String? = builder.detectorModelName
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Example: ListDetectorModelVersionsRequest { detectorModelName = "m"; maxResults = 10 }
         * runs the block on a new Builder and yields a request whose nextToken is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectorModelVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelName: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDetectorModelVersionsRequest = ListDetectorModelVersionsRequest(this)
    }
}
