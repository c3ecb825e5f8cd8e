/*
 * Pairs a required detector model name with an optional key value. build() runs the constructor,
 * which enforces the name.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The detector model and the specific detectors (instances) for which the logging level is given.
 */
public class DetectorDebugOption private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's name is
     * still null, so building with only keyValue set fails.
     */
    public val detectorModelName: kotlin.String = requireNotNull(builder.detectorModelName) { "A non-null value must be provided for detectorModelName" }
    public val keyValue: kotlin.String? = builder.keyValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorDebugOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorModelName: kotlin.String? = null
        public var keyValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetectorDebugOption = DetectorDebugOption(this)
    }
}
