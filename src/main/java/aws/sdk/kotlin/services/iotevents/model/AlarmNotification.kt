/*
 * Wraps the nullable list of NotificationAction values that CreateAlarmModelRequest carries in
 * alarmNotification.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about one or more notification actions.
 */
public class AlarmNotification private constructor(builder: Builder) {
    /**
     * The list is taken from the builder without inspection, so null, empty or repeated entries
     * all build.
     */
    public val notificationActions: kotlin.collections.List<NotificationAction>? = builder.notificationActions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmNotification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var notificationActions: kotlin.collections.List<NotificationAction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmNotification = AlarmNotification(this)
    }
}
