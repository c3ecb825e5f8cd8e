/*
 * Names the alarm model to delete. The Builder's single nullable field is copied into the request
 * by build() with no check that a name was set, so an empty block yields alarmModelName = null.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteAlarmModel operation.
 */
public class DeleteAlarmModelRequest private constructor(builder: Builder) {
    public val alarmModelName: kotlin.String? = builder.alarmModelName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAlarmModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmModelName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAlarmModelRequest = DeleteAlarmModelRequest(this)
    }
}
