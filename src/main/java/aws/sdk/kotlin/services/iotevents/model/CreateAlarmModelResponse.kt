/*
 * Holds the result of creating an alarm model as an immutable snapshot. The companion's invoke
 * makes a Builder, runs the caller's block on it, then build() copies each builder field into a
 * new response. Every field is nullable, so build() never rejects an unset value.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the CreateAlarmModel operation.
 */
public class CreateAlarmModelResponse private constructor(builder: Builder) {
    /**
     * Read once at construction, so later assignments to the builder do not reach this object.
     */
    public val alarmModelArn: kotlin.String? = builder.alarmModelArn
    public val alarmModelVersion: kotlin.String? = builder.alarmModelVersion
    public val creationTime: Instant? = builder.creationTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val status: AlarmModelVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAlarmModelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmModelArn: kotlin.String? = null
        public var alarmModelVersion: kotlin.String? = null
        public var creationTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var status: AlarmModelVersionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAlarmModelResponse = CreateAlarmModelResponse(this)

        /**
         * Returns the builder untouched, since no field here needs a default to pass build().
         */
        internal fun correctErrors(): Builder = this
    }
}
