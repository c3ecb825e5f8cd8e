/*
 * Wraps one required input name. build() throws IllegalArgumentException if the name is unset, and
 * this Builder has no correctErrors() step to default it.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifier of the input routed to IoT Events.
 */
public class IotEventsInputIdentifier private constructor(builder: Builder) {
    public val inputName: kotlin.String = requireNotNull(builder.inputName) { "A non-null value must be provided for inputName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotEventsInputIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotEventsInputIdentifier = IotEventsInputIdentifier(this)
    }
}
