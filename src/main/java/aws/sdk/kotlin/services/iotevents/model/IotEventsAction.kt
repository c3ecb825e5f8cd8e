/*
 * Names the input to send along with an optional payload. inputName is required at construction,
 * and correctErrors() can supply an empty-string default first.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends an IoT Events input, passing in information about the detector model instance.
 */
public class IotEventsAction private constructor(builder: Builder) {
    public val inputName: kotlin.String = requireNotNull(builder.inputName) { "A non-null value must be provided for inputName" }
    public val payload: Payload? = builder.payload

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotEventsAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputName: kotlin.String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotEventsAction = IotEventsAction(this)

        /**
         * Only a null inputName is replaced. A name that is already set, even an empty one, is
         * kept, and payload is left as given.
         */
        internal fun correctErrors(): Builder {
            if (this.inputName == null) this.inputName = ""
            return this
        }
    }
}
