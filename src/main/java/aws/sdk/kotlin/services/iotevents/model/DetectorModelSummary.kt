/*
 * Summarizes one detector model with its creation time, description and name. Each is optional and
 * copied from the Builder by build().
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a detector model.
 */
public class DetectorModelSummary private constructor(builder: Builder) {
    /**
     * An Instant from the smithy runtime time package, or null when the builder left it unset.
     */
    public val creationTime: Instant? = builder.creationTime
    public val detectorModelDescription: kotlin.String? = builder.detectorModelDescription
    public val detectorModelName: kotlin.String? = builder.detectorModelName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorModelSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var detectorModelDescription: kotlin.String? = null
        public var detectorModelName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetectorModelSummary = DetectorModelSummary(this)

        /**
         * Returns the same builder unchanged. With every field nullable, build() cannot fail on a
         * missing value.
         */
        internal fun correctErrors(): Builder = this
    }
}
