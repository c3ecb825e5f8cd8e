/*
 * Holds the MQTT topic to publish to and an optional payload. mqttTopic is required at
 * construction, so build() throws IllegalArgumentException when it is unset.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information needed to publish an MQTT message to an IoT topic.
 */
public class IotTopicPublishAction private constructor(builder: Builder) {
    public val mqttTopic: kotlin.String = requireNotNull(builder.mqttTopic) { "A non-null value must be provided for mqttTopic" }
    public val payload: Payload? = builder.payload

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotTopicPublishAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mqttTopic: kotlin.String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotTopicPublishAction = IotTopicPublishAction(this)

        /**
         * Sets a null mqttTopic to an empty string so that build() succeeds. payload stays null
         * when not set.
         */
        internal fun correctErrors(): Builder {
            if (this.mqttTopic == null) this.mqttTopic = ""
            return this
        }
    }
}
