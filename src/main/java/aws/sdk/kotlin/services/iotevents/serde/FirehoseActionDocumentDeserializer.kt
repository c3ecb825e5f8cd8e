/*
 * Builds a FirehoseAction from a JSON object. deliveryStreamName and separator are read as
 * strings, and the nested payload object is handed to deserializePayloadDocument on the same
 * deserializer. That call must consume the whole payload object before the key loop continues.
 * Unrecognized keys are skipped with skipValue, and the loop stops once findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFirehoseActionDocument(deserializer: Deserializer): FirehoseAction {
    val builder = FirehoseAction.Builder()
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAMNAME_DESCRIPTOR.index -> builder.deliveryStreamName = deserializeString()
                // The nested reader shares the deserializer's position, so the outer loop resumes
                // at the key that follows payload.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                SEPARATOR_DESCRIPTOR.index -> builder.separator = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
