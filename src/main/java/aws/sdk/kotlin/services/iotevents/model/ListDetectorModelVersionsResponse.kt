/*
 * Wraps the detector model version summaries and a continuation token returned by one list call.
 * Both properties are optional copies of the Builder's fields, taken once when build runs.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDetectorModelVersions operation.
 */
public class ListDetectorModelVersionsResponse private constructor(builder: Builder) {
    public val detectorModelVersionSummaries: kotlin.collections.List<DetectorModelVersionSummary>? = builder.detectorModelVersionSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectorModelVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelVersionSummaries: kotlin.collections.List<DetectorModelVersionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDetectorModelVersionsResponse = ListDetectorModelVersionsResponse(this)

        /**
         * Has no required property to default, so it hands back this builder untouched; a
         * deserializer can call it before build without changing anything.
         */
        internal fun correctErrors(): Builder = this
    }
}
