package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information that you can use to locate the field in your detector model that the analysis result references.
 */
public class AnalysisResultLocation private constructor(builder: Builder) {
    public val path: kotlin.String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AnalysisResultLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnalysisResultLocation = AnalysisResultLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
