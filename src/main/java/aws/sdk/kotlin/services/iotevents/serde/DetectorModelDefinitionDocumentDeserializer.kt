/*
 * Reads a DetectorModelDefinition from a JSON object. initialStateName is read as a string, and
 * states is read as a list whose elements are each parsed by deserializeStateDocument. The builder
 * then goes through correctErrors and build, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition
import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectorModelDefinitionDocument(deserializer: Deserializer): DetectorModelDefinition {
    val builder = DetectorModelDefinition.Builder()
    val INITIALSTATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initialStateName"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALSTATENAME_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }
    // If "states" is absent, builder.states stays unset until correctErrors() below makes it an
    // empty list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INITIALSTATENAME_DESCRIPTOR.index -> builder.initialStateName = deserializeString()
                // The list is read from the outer deserializer, and each element's object is
                // parsed by deserializeStateDocument using that same deserializer. This keeps the
                // reader moving forward through the nested objects in order.
                STATES_DESCRIPTOR.index -> builder.states = deserializer.deserializeList(STATES_DESCRIPTOR) {
                    val col0 = mutableListOf<State>()
                    // For example, an array holding a state, a null and another state yields a
                    // list of two States, and an empty array yields an empty list.
                    while (hasNextElement()) {
                        // null list entries are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeStateDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
