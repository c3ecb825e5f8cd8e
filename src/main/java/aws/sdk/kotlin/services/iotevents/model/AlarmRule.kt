/*
 * Wraps the one rule kind offered here, a SimpleRule; Example.kt fills it with an input property,
 * the Greater operator and threshold "90".
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines when your alarm is invoked.
 */
public class AlarmRule private constructor(builder: Builder) {
    /**
     * The rule is nullable, so AlarmRule {} builds with no rule at all.
     */
    public val simpleRule: SimpleRule? = builder.simpleRule

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlarmRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var simpleRule: SimpleRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmRule = AlarmRule(this)
    }
}
