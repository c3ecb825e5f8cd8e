/*
 * Describes logging settings in which enabled, level and roleArn are mandatory and
 * detectorDebugOptions is optional. The constructor reads each mandatory value from the Builder
 * through requireNotNull, so build throws IllegalArgumentException, naming the field, as soon as
 * one is missing.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The values of the IoT Events logging options.
 */
public class LoggingOptions private constructor(builder: Builder) {
    public val detectorDebugOptions: kotlin.collections.List<DetectorDebugOption>? = builder.detectorDebugOptions
    /**
     * Checked first of the three, so with enabled, level and roleArn all unset the exception
     * message names enabled; each check runs in declaration order.
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val level: LoggingLevel = requireNotNull(builder.level) { "A non-null value must be provided for level" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoggingOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorDebugOptions: kotlin.collections.List<DetectorDebugOption>? = null
        public var enabled: kotlin.Boolean? = null
        public var level: LoggingLevel? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoggingOptions = LoggingOptions(this)
    }
}
