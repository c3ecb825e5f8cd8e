/*
 * Reads a TransitionEvent from a JSON object. Three string members come straight from the
 * deserializer, while the actions list is read element by element and each element is handed to
 * the Action document reader. Unknown keys are skipped, and correctErrors runs on the builder
 * after the whole object has been read.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTransitionEventDocument(deserializer: Deserializer): TransitionEvent {
    val builder = TransitionEvent.Builder()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val EVENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventName"))
    val NEXTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EVENTNAME_DESCRIPTOR)
        field(NEXTSTATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each actions key builds a fresh list, so a repeated key replaces the earlier
                // list rather than adding to it.
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Action>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and then dropped by
                        // continue, so [a, null, b] yields the two-element list [a, b] with no
                        // null entry.
                        val el0 = if (nextHasValue()) { deserializeActionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString()
                EVENTNAME_DESCRIPTOR.index -> builder.eventName = deserializeString()
                NEXTSTATE_DESCRIPTOR.index -> builder.nextState = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
