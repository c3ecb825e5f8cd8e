/*
 * Gathers the inputs for updating a detector model, all optional and copied as is from the
 * Builder; the class itself enforces no required fields and no value ranges.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateDetectorModel operation.
 */
public class UpdateDetectorModelRequest private constructor(builder: Builder) {
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition
    public val detectorModelDescription: kotlin.String? = builder.detectorModelDescription
    public val detectorModelName: kotlin.String? = builder.detectorModelName
    public val evaluationMethod: EvaluationMethod? = builder.evaluationMethod
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDetectorModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelDefinition: DetectorModelDefinition? = null
        public var detectorModelDescription: kotlin.String? = null
        public var detectorModelName: kotlin.String? = null
        public var evaluationMethod: EvaluationMethod? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Always succeeds, since no requireNotNull guards any property.
         */
        @PublishedApi
        internal fun build(): UpdateDetectorModelRequest = UpdateDetectorModelRequest(this)
    }
}
