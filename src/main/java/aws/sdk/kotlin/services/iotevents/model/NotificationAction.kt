/*
 * Describes an alarm's notification settings: a required action plus optional email and SMS
 * configuration lists. build rejects a missing action, while correctErrors gives a missing action
 * a default so that a deserialized object can still be built.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the notification settings of an alarm model.
 */
public class NotificationAction private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's action
     * is still null at build time.
     */
    public val action: NotificationTargetActions = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val emailConfigurations: kotlin.collections.List<EmailConfiguration>? = builder.emailConfigurations
    public val smsConfigurations: kotlin.collections.List<SmsConfiguration>? = builder.smsConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: NotificationTargetActions? = null
        public var emailConfigurations: kotlin.collections.List<EmailConfiguration>? = null
        public var smsConfigurations: kotlin.collections.List<SmsConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationAction = NotificationAction(this)

        /**
         * Must run before build when the input may lack action; without it, build would throw for
         * the missing field.
         */
        internal fun correctErrors(): Builder {
            // Builds a NotificationTargetActions whose lambdaAction is null, passing through that
            // builder's own correctErrors. An action that is already present is kept.
            if (this.action == null) this.action = NotificationTargetActions.Builder().correctErrors().build()
            return this
        }
    }
}
