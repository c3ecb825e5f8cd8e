/*
 * Holds a detector model's initial state name and its list of states, and the constructor rejects
 * either one being null. correctErrors() can run before build() to replace those nulls with
 * defaults so that construction succeeds.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The states of a detector model and the state it starts in.
 */
public class DetectorModelDefinition private constructor(builder: Builder) {
    public val initialStateName: kotlin.String = requireNotNull(builder.initialStateName) { "A non-null value must be provided for initialStateName" }
    /**
     * An empty list passes this check, because only null is rejected.
     */
    public val states: kotlin.collections.List<State> = requireNotNull(builder.states) { "A non-null value must be provided for states" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorModelDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var initialStateName: kotlin.String? = null
        public var states: kotlin.collections.List<State>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetectorModelDefinition = DetectorModelDefinition(this)

        /**
         * Example: a builder with nothing set gets initialStateName "" and states emptyList(), and
         * build() then succeeds instead of throwing. Values that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (this.initialStateName == null) this.initialStateName = ""
            if (this.states == null) this.states = emptyList()
            return this
        }
    }
}
