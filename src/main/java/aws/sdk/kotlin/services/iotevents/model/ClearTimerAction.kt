/*
 * Names the timer to clear through one required timerName, set with ClearTimerAction { timerName =
 * ... }.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information needed to clear the timer.
 */
public class ClearTimerAction private constructor(builder: Builder) {
    /**
     * requireNotNull makes build() throw IllegalArgumentException if timerName is null; no other
     * check, such as one for blank names, runs.
     */
    public val timerName: kotlin.String = requireNotNull(builder.timerName) { "A non-null value must be provided for timerName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClearTimerAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var timerName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClearTimerAction = ClearTimerAction(this)

        /**
         * Defaults a null timerName to an empty string, so the check above passes.
         */
        internal fun correctErrors(): Builder {
            if (this.timerName == null) this.timerName = ""
            return this
        }
    }
}
