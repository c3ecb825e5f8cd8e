/*
 * Holds one page of alarm model summaries together with a continuation token. A caller sets values
 * on a fresh Builder inside the companion's invoke block, and build copies them into read-only
 * properties.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListAlarmModels operation.
 */
public class ListAlarmModelsResponse private constructor(builder: Builder) {
    public val alarmModelSummaries: kotlin.collections.List<AlarmModelSummary>? = builder.alarmModelSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAlarmModelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmModelSummaries: kotlin.collections.List<AlarmModelSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAlarmModelsResponse = ListAlarmModelsResponse(this)

        /**
         * Returns the same builder unchanged because no property here is required, so build never
         * has a missing value to fill or reject.
         */
        internal fun correctErrors(): Builder = this
    }
}
