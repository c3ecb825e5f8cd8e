/*
 * Represents a result with no properties. invoke still takes a builder block, matching the other
 * model types, though the block has nothing to set.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteAlarmModel operation.
 */
public class DeleteAlarmModelResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAlarmModelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAlarmModelResponse = DeleteAlarmModelResponse(this)

        /**
         * Returns the builder as is, since there are no fields to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
