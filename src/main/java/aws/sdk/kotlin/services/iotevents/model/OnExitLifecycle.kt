/*
 * Immutable value holding an optional list of Event objects, made only through its nested Builder.
 * The companion invoke runs a configuration block on an empty Builder, and build passes that
 * builder to the private constructor, which reads the list. copy seeds a Builder from the current
 * instance, so the block changes only what it sets. equals, hashCode and toString all depend on
 * events alone.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

class OnExitLifecycle private constructor(builder: Builder) {

    val events: List<Event>? = builder.events

    companion object {
        /**
         * Construct a new instance of this class, overriding the properties using the provided Closure.
         */
        operator fun invoke(block: Builder.() -> Unit): OnExitLifecycle {
          val builder = Builder()
          block(builder)
          return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("OnExitLifecycle(")
        append("events=$events")
        append(")")
    }

    /**
     * A null list hashes to 0, since Kotlin's hashCode on a null reference returns 0.
     */
    override fun hashCode(): Int = events.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnExitLifecycle

        // List equality compares element by element, so two instances holding separate lists with
        // equal events in the same order are equal.
        if (events != other.events) return false

        return true
    }

    /**
     * To construct a OnExitLifecycle, use [aws.sdk.kotlin.services.iotevents.model.OnExitLifecycle.Builder].
     */
    fun copy(block: Builder.() -> Unit = {}): OnExitLifecycle {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var events: List<Event>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OnExitLifecycle) : this() {
            // Copies the list reference, so the new builder shares the list object until the block
            // assigns a new one.
            this.events = x.events
        }

        @PublishedApi
        internal fun build(): OnExitLifecycle = OnExitLifecycle(this)

        internal fun correctErrors(): Builder = this
    }
}
