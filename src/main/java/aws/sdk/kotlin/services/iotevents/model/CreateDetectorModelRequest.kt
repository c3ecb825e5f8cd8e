/*
 * Carries the inputs for creating a detector model. Callers fill a Builder inside the block given
 * to invoke, and build() copies the seven fields into the immutable request. No field is checked
 * for null here, so a missing name or definition is not caught at construction.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateDetectorModel operation.
 */
public class CreateDetectorModelRequest private constructor(builder: Builder) {
    /**
     * A DetectorModelDefinition can only exist after its own constructor has rejected a null
     * initialStateName or states, so any definition held here has passed that check.
     */
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition
    public val detectorModelDescription: kotlin.String? = builder.detectorModelDescription
    public val detectorModelName: kotlin.String? = builder.detectorModelName
    public val evaluationMethod: EvaluationMethod? = builder.evaluationMethod
    public val key: kotlin.String? = builder.key
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * Holds the same list instance the builder held, not a copy.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        /**
         * Example: CreateDetectorModelRequest { detectorModelName = "m" } yields a request with
         * that name and every other field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDetectorModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelDefinition: DetectorModelDefinition? = null
        public var detectorModelDescription: kotlin.String? = null
        public var detectorModelName: kotlin.String? = null
        public var evaluationMethod: EvaluationMethod? = null
        public var key: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDetectorModelRequest = CreateDetectorModelRequest(this)
    }
}
