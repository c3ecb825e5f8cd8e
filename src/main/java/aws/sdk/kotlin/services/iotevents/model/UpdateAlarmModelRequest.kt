/*
 * Collects the inputs for updating an alarm model. Every property is nullable and copied unchecked
 * from the Builder, so build never throws here; whether a value must be present is not enforced by
 * this class.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateAlarmModel operation.
 */
public class UpdateAlarmModelRequest private constructor(builder: Builder) {
    public val alarmCapabilities: AlarmCapabilities? = builder.alarmCapabilities
    public val alarmEventActions: AlarmEventActions? = builder.alarmEventActions
    public val alarmModelDescription: kotlin.String? = builder.alarmModelDescription
    public val alarmModelName: kotlin.String? = builder.alarmModelName
    public val alarmNotification: AlarmNotification? = builder.alarmNotification
    public val alarmRule: AlarmRule? = builder.alarmRule
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * Kept as a nullable Int, so null means not set, not zero.
     */
    public val severity: kotlin.Int? = builder.severity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAlarmModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmCapabilities: AlarmCapabilities? = null
        public var alarmEventActions: AlarmEventActions? = null
        public var alarmModelDescription: kotlin.String? = null
        public var alarmModelName: kotlin.String? = null
        public var alarmNotification: AlarmNotification? = null
        public var alarmRule: AlarmRule? = null
        public var roleArn: kotlin.String? = null
        public var severity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Unlike the response builders, this one has no correctErrors, because it is filled by the
         * caller and not by a deserializer.
         */
        @PublishedApi
        internal fun build(): UpdateAlarmModelRequest = UpdateAlarmModelRequest(this)
    }
}
