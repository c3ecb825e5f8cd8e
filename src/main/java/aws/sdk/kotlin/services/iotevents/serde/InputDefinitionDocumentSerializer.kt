/*
 * Writes an InputDefinition as a JSON object holding the "attributes" array, with each element
 * encoded by serializeAttributeDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.InputDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInputDefinitionDocument(serializer: Serializer, input: InputDefinition) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no null guard here, unlike the optional lists in the other serializers, so the
        // array key is always written. It comes out as [] when the list is empty.
        listField(ATTRIBUTES_DESCRIPTOR) {
            for (el0 in input.attributes) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeDocument))
            }
        }
    }
}
