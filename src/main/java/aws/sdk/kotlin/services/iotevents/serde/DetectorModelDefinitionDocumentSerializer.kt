/*
 * Writes a DetectorModelDefinition as a JSON object holding an initialStateName string and a
 * states list. The field descriptors are built on every call. Each state is handed to
 * serializeStateDocument, so nested state objects go through the same serializer.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDetectorModelDefinitionDocument(serializer: Serializer, input: DetectorModelDefinition) {
    val INITIALSTATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initialStateName"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALSTATENAME_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each state is wrapped with asSdkSerializable so that serializeStateDocument writes
            // it as one list element.
            listField(STATES_DESCRIPTOR) {
                for (el0 in input.states) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStateDocument))
                }
            }
            field(INITIALSTATENAME_DESCRIPTOR, input.initialStateName)
        }
        .endStruct()
}
