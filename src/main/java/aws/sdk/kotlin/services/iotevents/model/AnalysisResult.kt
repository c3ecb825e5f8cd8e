/*
 * Reports one analysis finding as a severity level, a message, a type string and the locations it
 * points to, all optional.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the result of the analysis.
 */
public class AnalysisResult private constructor(builder: Builder) {
    /**
     * level is a sealed AnalysisResultLevel value, while type stays a free-form string.
     */
    public val level: AnalysisResultLevel? = builder.level
    /**
     * Each AnalysisResultLocation holds a path into the detector model; the list itself may be
     * null.
     */
    public val locations: kotlin.collections.List<AnalysisResultLocation>? = builder.locations
    public val message: kotlin.String? = builder.message
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AnalysisResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var level: AnalysisResultLevel? = null
        public var locations: kotlin.collections.List<AnalysisResultLocation>? = null
        public var message: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnalysisResult = AnalysisResult(this)

        /**
         * Nothing is required, so this leaves the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
