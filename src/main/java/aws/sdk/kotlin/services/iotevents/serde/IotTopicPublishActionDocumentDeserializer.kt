/*
 * Reads an IotTopicPublishAction JSON object. mqttTopic is copied as a string, payload is decoded
 * as a nested object by deserializePayloadDocument on the shared deserializer, and other keys are
 * skipped. The loop runs until findNextFieldIndex returns null, then correctErrors and build
 * finish the model.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotTopicPublishAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotTopicPublishActionDocument(deserializer: Deserializer): IotTopicPublishAction {
    val builder = IotTopicPublishAction.Builder()
    val MQTTTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mqttTopic"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTTTOPIC_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MQTTTOPIC_DESCRIPTOR.index -> builder.mqttTopic = deserializeString()
                // Key order in the JSON does not matter: payload may come before or after
                // mqttTopic, since each branch only assigns its own builder field.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
