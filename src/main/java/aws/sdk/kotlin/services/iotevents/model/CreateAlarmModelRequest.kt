/*
 * Collects every field sent to create an alarm model, all nullable, and builds through the
 * companion invoke. IotEventsClient.createAlarmModel passes it to roundTrip together with the
 * matching serializer.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateAlarmModel operation.
 */
public class CreateAlarmModelRequest private constructor(builder: Builder) {
    public val alarmCapabilities: AlarmCapabilities? = builder.alarmCapabilities
    public val alarmEventActions: AlarmEventActions? = builder.alarmEventActions
    public val alarmModelDescription: kotlin.String? = builder.alarmModelDescription
    /**
     * Example.kt later deletes the model by this same name through DeleteAlarmModelRequest.
     */
    public val alarmModelName: kotlin.String? = builder.alarmModelName
    public val alarmNotification: AlarmNotification? = builder.alarmNotification
    /**
     * In Example.kt, the rule is a SimpleRule that compares $input.temperature.celsius with
     * threshold "90" using Greater.
     */
    public val alarmRule: AlarmRule? = builder.alarmRule
    public val key: kotlin.String? = builder.key
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * A nullable Int; this class checks no range on it.
     */
    public val severity: kotlin.Int? = builder.severity
    /**
     * The Tag list passes through as given; null and empty are both accepted.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAlarmModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmCapabilities: AlarmCapabilities? = null
        public var alarmEventActions: AlarmEventActions? = null
        public var alarmModelDescription: kotlin.String? = null
        public var alarmModelName: kotlin.String? = null
        public var alarmNotification: AlarmNotification? = null
        public var alarmRule: AlarmRule? = null
        public var key: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var severity: kotlin.Int? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        /**
         * No field goes through requireNotNull, so build() cannot fail here.
         */
        @PublishedApi
        internal fun build(): CreateAlarmModelRequest = CreateAlarmModelRequest(this)
    }
}
