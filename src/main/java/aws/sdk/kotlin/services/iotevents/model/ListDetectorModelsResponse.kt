/*
 * Carries one page of detector model summaries plus a continuation token. Instances come only from
 * the invoke DSL, because both constructors are non-public and build is internal but published so
 * that the inline-style call can reach it.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDetectorModels operation.
 */
public class ListDetectorModelsResponse private constructor(builder: Builder) {
    public val detectorModelSummaries: kotlin.collections.List<DetectorModelSummary>? = builder.detectorModelSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectorModelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelSummaries: kotlin.collections.List<DetectorModelSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDetectorModelsResponse = ListDetectorModelsResponse(this)

        /**
         * Returns the builder as is: every property is nullable, so nothing needs a default before
         * build.
         */
        internal fun correctErrors(): Builder = this
    }
}
