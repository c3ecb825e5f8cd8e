/*
 * Immutable value pairing an optional list of Event with an optional list of TransitionEvent; each
 * is null unless set. Instances come from the companion invoke or from copy, and both run a block
 * on a Builder and then call build. build hands the builder to the private constructor, which
 * reads both lists. equals compares both lists element by element, and hashCode combines their
 * hashes in the same field order.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

class OnInputLifecycle private constructor(builder: Builder) {

    val events: List<Event>? = builder.events
    val transitionEvents: List<TransitionEvent>? = builder.transitionEvents

    companion object {
        /**
         * Construct a new instance of this class, overriding the properties using the provided Closure.
         */
        operator fun invoke(block: Builder.() -> Unit): OnInputLifecycle {
          val builder = Builder()
          block(builder)
          return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("OnInputLifecycle(")
        // The comma separates the fields in the output, for example
        // "OnInputLifecycle(events=null,transitionEvents=null)".
        append("events=$events,")
        append("transitionEvents=$transitionEvents")
        append(")")
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        // Folds in the second hash with multiplier 31, so field order matters. For example, hashes
        // 2 and 5 give 31*2+5 = 67, while swapping them gives 31*5+2 = 157.
        result = 31 * result + (transitionEvents.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnInputLifecycle

        if (events != other.events) return false
        if (transitionEvents != other.transitionEvents) return false

        return true
    }

    /**
     * To construct a OnInputLifecycle, use [aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle.Builder].
     */
    fun copy(block: Builder.() -> Unit = {}): OnInputLifecycle {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var events: List<Event>? = null
        var transitionEvents: List<TransitionEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OnInputLifecycle) : this() {
            this.events = x.events
            this.transitionEvents = x.transitionEvents
        }

        @PublishedApi
        internal fun build(): OnInputLifecycle = OnInputLifecycle(this)

        /**
         * Both fields may stay null, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
