/*
 * Writes an OnExitLifecycle as a JSON object with an "events" array, encoding each Event through
 * serializeEventDocument. A null events list omits the key altogether.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.OnExitLifecycle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnExitLifecycleDocument(serializer: Serializer, input: OnExitLifecycle) {
    // This uses the same "events" name that deserializeOnExitLifecycleDocument reads, so the
    // output round-trips into the same field.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.events != null) {
            listField(EVENTS_DESCRIPTOR) {
                for (el0 in input.events) {
                    // Binding each element to serializeEventDocument as an SdkSerializable makes
                    // every Event come out as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
                }
            }
        }
    }
}
