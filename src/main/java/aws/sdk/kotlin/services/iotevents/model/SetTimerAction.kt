/*
 * Describes setting a timer: timerName is required, and seconds and durationExpression are both
 * optional and copied without cross-checking. correctErrors fills a missing timerName so that
 * build does not throw.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information needed to set the timer.
 */
public class SetTimerAction private constructor(builder: Builder) {
    public val durationExpression: kotlin.String? = builder.durationExpression
    public val seconds: kotlin.Int? = builder.seconds
    /**
     * The only required property; with no prior correctErrors call, a null timerName makes build
     * throw IllegalArgumentException.
     */
    public val timerName: kotlin.String = requireNotNull(builder.timerName) { "A non-null value must be provided for timerName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetTimerAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var durationExpression: kotlin.String? = null
        public var seconds: kotlin.Int? = null
        public var timerName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SetTimerAction = SetTimerAction(this)

        internal fun correctErrors(): Builder {
            // Only timerName is defaulted; durationExpression and seconds stay null if they were
            // never set.
            if (this.timerName == null) this.timerName = ""
            return this
        }
    }
}
