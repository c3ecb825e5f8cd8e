/*
 * Describes a transition: a condition, an event name and the next state, all required, plus an
 * optional action list. The constructor checks the three strings in declaration order and throws
 * for the first that is null. correctErrors fills every missing string, so a deserialized
 * transition always builds.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Actions performed and the next state entered when a condition is true.
 */
public class TransitionEvent private constructor(builder: Builder) {
    public val actions: kotlin.collections.List<Action>? = builder.actions
    /**
     * Checked before eventName and nextState, so when several are missing the message names
     * condition.
     */
    public val condition: kotlin.String = requireNotNull(builder.condition) { "A non-null value must be provided for condition" }
    public val eventName: kotlin.String = requireNotNull(builder.eventName) { "A non-null value must be provided for eventName" }
    public val nextState: kotlin.String = requireNotNull(builder.nextState) { "A non-null value must be provided for nextState" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TransitionEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actions: kotlin.collections.List<Action>? = null
        public var condition: kotlin.String? = null
        public var eventName: kotlin.String? = null
        public var nextState: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TransitionEvent = TransitionEvent(this)

        /**
         * Defaults each of the three required strings separately and leaves actions null when
         * absent, then returns this builder for chaining into build.
         */
        internal fun correctErrors(): Builder {
            if (this.condition == null) this.condition = ""
            if (this.eventName == null) this.eventName = ""
            if (this.nextState == null) this.nextState = ""
            return this
        }
    }
}
