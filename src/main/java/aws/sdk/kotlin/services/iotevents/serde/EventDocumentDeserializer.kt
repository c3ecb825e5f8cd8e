/*
 * Decodes an Event JSON object by looping over its keys. "actions" becomes a list built with
 * deserializeActionDocument, "condition" and "eventName" are read as strings, and any other key is
 * skipped. The loop ends when findNextFieldIndex reports no further fields. After that,
 * correctErrors runs on the builder and build produces the model.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.sdk.kotlin.services.iotevents.model.Event
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val EVENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EVENTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Action>()
                    while (hasNextElement()) {
                        // Null array entries are consumed to keep the reader positioned and then
                        // left out, so the resulting list can be shorter than the JSON array.
                        val el0 = if (nextHasValue()) { deserializeActionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString()
                EVENTNAME_DESCRIPTOR.index -> builder.eventName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every key has been read, so it sees the builder in its
    // final parsed state.
    builder.correctErrors()
    return builder.build()
}
