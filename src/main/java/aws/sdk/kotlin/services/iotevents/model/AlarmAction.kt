/*
 * Holds the nine action kinds an alarm model can run, each a nullable property copied from the
 * Builder at build(). Unlike Action, it has no clearTimer, resetTimer, setTimer or setVariable.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies one of the actions that an alarm model performs.
 */
public class AlarmAction private constructor(builder: Builder) {
    /**
     * Every property defaults to null and none is checked, so an AlarmAction with nothing set
     * still builds without error.
     */
    public val dynamoDb: DynamoDbAction? = builder.dynamoDb
    public val dynamoDbV2: DynamoDbV2Action? = builder.dynamoDbV2
    public val firehose: FirehoseAction? = builder.firehose
    public val iotEvents: IotEventsAction? = builder.iotEvents
    public val iotSiteWise: IotSiteWiseAction? = builder.iotSiteWise
    public val iotTopicPublish: IotTopicPublishAction? = builder.iotTopicPublish
    public val lambda: LambdaAction? = builder.lambda
    public val sns: SnsTopicPublishAction? = builder.sns
    public val sqs: SqsAction? = builder.sqs

    public companion object {
        /**
         * Creates a Builder, runs the caller's block on it and builds it; with a private
         * constructor, AlarmAction { lambda = ... } is the public way to make one.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dynamoDb: DynamoDbAction? = null
        public var dynamoDbV2: DynamoDbV2Action? = null
        public var firehose: FirehoseAction? = null
        public var iotEvents: IotEventsAction? = null
        public var iotSiteWise: IotSiteWiseAction? = null
        public var iotTopicPublish: IotTopicPublishAction? = null
        public var lambda: LambdaAction? = null
        public var sns: SnsTopicPublishAction? = null
        public var sqs: SqsAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmAction = AlarmAction(this)

        /**
         * Does nothing, because there is no required field to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
