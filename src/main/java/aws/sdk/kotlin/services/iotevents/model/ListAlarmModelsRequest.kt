/*
 * Carries paging inputs for listing alarm models: an optional page size and an optional
 * continuation token. build() copies both into the request without checking them.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListAlarmModels operation.
 */
public class ListAlarmModelsRequest private constructor(builder: Builder) {
    /**
     * There is no range check here, so any Int, including zero or a negative value, is stored as
     * given.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAlarmModelsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAlarmModelsRequest = ListAlarmModelsRequest(this)
    }
}
