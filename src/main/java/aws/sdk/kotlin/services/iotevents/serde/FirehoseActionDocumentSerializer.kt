/*
 * Serializes a FirehoseAction to JSON. deliveryStreamName is always written, separator and payload
 * only when set, and payload is delegated to serializePayloadDocument as a nested object.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFirehoseActionDocument(serializer: Serializer, input: FirehoseAction) {
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DELIVERYSTREAMNAME_DESCRIPTOR, input.deliveryStreamName)
        input.separator?.let { field(SEPARATOR_DESCRIPTOR, it) }
        // Passing the function reference lets the field write its own nested object in place. For
        // example, a set payload appears as "payload": {...} after the separator key.
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
