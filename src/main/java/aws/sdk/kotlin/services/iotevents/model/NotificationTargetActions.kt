/*
 * Wraps an optional LambdaAction in a read-only value built through the invoke DSL.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies an Lambda function to manage alarm notifications.
 */
public class NotificationTargetActions private constructor(builder: Builder) {
    public val lambdaAction: LambdaAction? = builder.lambdaAction

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationTargetActions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lambdaAction: LambdaAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationTargetActions = NotificationTargetActions(this)

        /**
         * Nothing is required, so it returns this builder; NotificationAction relies on it when it
         * creates a default target.
         */
        internal fun correctErrors(): Builder = this
    }
}
