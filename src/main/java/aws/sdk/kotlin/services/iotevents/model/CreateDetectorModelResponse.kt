/*
 * Wraps the single configuration returned after creating a detector model, built through the same
 * invoke, block and build path as the other model types.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateDetectorModel operation.
 */
public class CreateDetectorModelResponse private constructor(builder: Builder) {
    public val detectorModelConfiguration: DetectorModelConfiguration? = builder.detectorModelConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDetectorModelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelConfiguration: DetectorModelConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDetectorModelResponse = CreateDetectorModelResponse(this)

        /**
         * Leaves the builder unchanged, because the one field is nullable and build() has nothing
         * to enforce.
         */
        internal fun correctErrors(): Builder = this
    }
}
