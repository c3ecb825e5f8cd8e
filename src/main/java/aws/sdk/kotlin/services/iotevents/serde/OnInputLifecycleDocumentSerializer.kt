/*
 * Writes an OnInputLifecycle as a JSON object under the same key names that
 * deserializeOnInputLifecycleDocument reads. Each list becomes a JSON array. Its elements are
 * written by serializeEventDocument or serializeTransitionEventDocument, wrapped by
 * asSdkSerializable so the struct serializer can call them.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnInputLifecycleDocument(serializer: Serializer, input: OnInputLifecycle) {
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val TRANSITIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("transitionEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(TRANSITIONEVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key at all, while an empty list still writes the key with an empty
        // array.
        input.events?.let{ listCol ->
            listField(EVENTS_DESCRIPTOR) {
                for (el0 in listCol) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
                }
            }

        }
        // When both lists are set, "events" is written before "transitionEvents".
        input.transitionEvents?.let{ listCol ->
            listField(TRANSITIONEVENTS_DESCRIPTOR) {
                for (el0 in listCol) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTransitionEventDocument))
                }
            }

        }
    }
}
