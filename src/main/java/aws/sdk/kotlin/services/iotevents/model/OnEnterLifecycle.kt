/*
 * Holds the optional list of events for a state's entry, copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The events performed when a state is entered.
 */
public class OnEnterLifecycle private constructor(builder: Builder) {
    public val events: kotlin.collections.List<Event>? = builder.events

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnEnterLifecycle = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var events: kotlin.collections.List<Event>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OnEnterLifecycle = OnEnterLifecycle(this)

        /**
         * Leaves events as it is, null included, and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
