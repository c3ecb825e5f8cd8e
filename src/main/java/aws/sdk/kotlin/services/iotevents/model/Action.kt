/*
 * Groups the thirteen action kinds an event can carry as nullable properties, each copied from a
 * same-named Builder var when build() runs. Callers write Action { setVariable = ... }, as
 * Example.kt does; the companion invoke creates a Builder, applies the block and builds.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An action performed when an event occurs; one member is set.
 */
public class Action private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, in the constructor, so changing a Builder var
     * afterwards does not reach an Action that is already built.
     */
    public val clearTimer: ClearTimerAction? = builder.clearTimer
    public val dynamoDb: DynamoDbAction? = builder.dynamoDb
    public val dynamoDbV2: DynamoDbV2Action? = builder.dynamoDbV2
    public val firehose: FirehoseAction? = builder.firehose
    public val iotEvents: IotEventsAction? = builder.iotEvents
    public val iotSiteWise: IotSiteWiseAction? = builder.iotSiteWise
    public val iotTopicPublish: IotTopicPublishAction? = builder.iotTopicPublish
    public val lambda: LambdaAction? = builder.lambda
    public val resetTimer: ResetTimerAction? = builder.resetTimer
    public val setTimer: SetTimerAction? = builder.setTimer
    public val setVariable: SetVariableAction? = builder.setVariable
    public val sns: SnsTopicPublishAction? = builder.sns
    public val sqs: SqsAction? = builder.sqs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Action = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clearTimer: ClearTimerAction? = null
        public var dynamoDb: DynamoDbAction? = null
        public var dynamoDbV2: DynamoDbV2Action? = null
        public var firehose: FirehoseAction? = null
        public var iotEvents: IotEventsAction? = null
        public var iotSiteWise: IotSiteWiseAction? = null
        public var iotTopicPublish: IotTopicPublishAction? = null
        public var lambda: LambdaAction? = null
        public var resetTimer: ResetTimerAction? = null
        public var setTimer: SetTimerAction? = null
        public var setVariable: SetVariableAction? = null
        public var sns: SnsTopicPublishAction? = null
        public var sqs: SqsAction? = null

        /**
         * The constructor is internal, so code outside the module obtains a Builder only through
         * the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Action = Action(this)

        /**
         * Returns the builder unchanged, because no property is required and build() therefore has
         * nothing that could fail.
         */
        internal fun correctErrors(): Builder = this
    }
}
