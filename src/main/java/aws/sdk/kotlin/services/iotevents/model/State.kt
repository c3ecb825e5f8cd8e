/*
 * Models one state with its name and optional enter, exit and input lifecycles. The constructor
 * requires stateName, while correctErrors lets a deserializer supply a fallback before build so
 * that a missing name does not throw.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A state of a detector model with its lifecycle events.
 */
public class State private constructor(builder: Builder) {
    public val onEnter: OnEnterLifecycle? = builder.onEnter
    public val onExit: OnExitLifecycle? = builder.onExit
    public val onInput: OnInputLifecycle? = builder.onInput
    /**
     * Evaluated after the three lifecycle fields; those stay null when unset and are never
     * defaulted.
     */
    public val stateName: kotlin.String = requireNotNull(builder.stateName) { "A non-null value must be provided for stateName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): State = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var onEnter: OnEnterLifecycle? = null
        public var onExit: OnExitLifecycle? = null
        public var onInput: OnInputLifecycle? = null
        public var stateName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): State = State(this)

        internal fun correctErrors(): Builder {
            // Only stateName is filled; a State rebuilt this way has the empty string as its name
            // and null lifecycles if none were read.
            if (this.stateName == null) this.stateName = ""
            return this
        }
    }
}
