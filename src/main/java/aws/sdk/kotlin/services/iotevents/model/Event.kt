/*
 * Models one event with a required name plus an optional condition and list of actions. invoke
 * runs the caller's block on a Builder, and build() rejects a null eventName.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Actions performed when an event's condition is true.
 */
public class Event private constructor(builder: Builder) {
    public val actions: kotlin.collections.List<Action>? = builder.actions
    public val condition: kotlin.String? = builder.condition
    public val eventName: kotlin.String = requireNotNull(builder.eventName) { "A non-null value must be provided for eventName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actions: kotlin.collections.List<Action>? = null
        public var condition: kotlin.String? = null
        public var eventName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Event = Event(this)

        /**
         * Sets a null eventName to an empty string so that build() succeeds. condition and actions
         * stay null if unset.
         */
        internal fun correctErrors(): Builder {
            if (this.eventName == null) this.eventName = ""
            return this
        }
    }
}
