/*
 * Wraps a nullable list of AlarmAction values for CreateAlarmModelRequest.alarmEventActions and is
 * built through the companion invoke.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about one or more alarm actions.
 */
public class AlarmEventActions private constructor(builder: Builder) {
    /**
     * No check runs on the list, so null, empty and duplicate entries all pass through build().
     */
    public val alarmActions: kotlin.collections.List<AlarmAction>? = builder.alarmActions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmEventActions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmActions: kotlin.collections.List<AlarmAction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmEventActions = AlarmEventActions(this)
    }
}
