/*
 * Pairs the optional acknowledge-flow and initialization settings of an alarm model;
 * CreateAlarmModelRequest carries it in alarmCapabilities.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the configuration information of alarm state changes.
 */
public class AlarmCapabilities private constructor(builder: Builder) {
    /**
     * Both may stay null; when acknowledgeFlow is set, AcknowledgeFlow's own constructor has
     * already required its enabled field.
     */
    public val acknowledgeFlow: AcknowledgeFlow? = builder.acknowledgeFlow
    public val initializationConfiguration: InitializationConfiguration? = builder.initializationConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmCapabilities = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acknowledgeFlow: AcknowledgeFlow? = null
        public var initializationConfiguration: InitializationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmCapabilities = AlarmCapabilities(this)

        internal fun correctErrors(): Builder = this
    }
}
