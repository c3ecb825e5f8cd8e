/*
 * Carries the name, description and creation time of one alarm model, all nullable, so a summary
 * missing any of them still builds.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Contains a summary of an alarm model.
 */
public class AlarmModelSummary private constructor(builder: Builder) {
    public val alarmModelDescription: kotlin.String? = builder.alarmModelDescription
    public val alarmModelName: kotlin.String? = builder.alarmModelName
    /**
     * creationTime uses the runtime's Instant type rather than a string.
     */
    public val creationTime: Instant? = builder.creationTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmModelSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmModelDescription: kotlin.String? = null
        public var alarmModelName: kotlin.String? = null
        public var creationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmModelSummary = AlarmModelSummary(this)

        /**
         * Returns the builder as it is, since no field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
