/*
 * Writes a Payload as a JSON object with the keys "contentExpression" and "type", in that order,
 * matching the names deserializePayloadDocument looks for.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePayloadDocument(serializer: Serializer, input: Payload) {
    val CONTENTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentExpression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTEXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CONTENTEXPRESSION_DESCRIPTOR, input.contentExpression)
        // The enum is written through its value property, the string form that
        // PayloadType.fromValue turns back into the enum on read.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
