/*
 * Reads an SqsAction from JSON: queueUrl as a string, useBase64 as a boolean, and payload as a
 * nested object through deserializePayloadDocument. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SqsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSqsActionDocument(deserializer: Deserializer): SqsAction {
    val builder = SqsAction.Builder()
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(QUEUEURL_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole payload object from the shared
                // deserializer, so the loop picks up at the following key.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                QUEUEURL_DESCRIPTOR.index -> builder.queueUrl = deserializeString()
                // deserializeBoolean reads JSON true or false. When the key is absent, useBase64
                // stays unset rather than becoming false.
                USEBASE64_DESCRIPTOR.index -> builder.useBase64 = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared reach build unset.
    builder.correctErrors()
    return builder.build()
}
