/*
 * Reads a JSON object into an OnEnterLifecycle, where "events" is the only key it recognizes, and
 * decodes each array element with deserializeEventDocument. Every other key is skipped. If the
 * object has no "events" key, builder.events is never assigned.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Event
import aws.sdk.kotlin.services.iotevents.model.OnEnterLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOnEnterLifecycleDocument(deserializer: Deserializer): OnEnterLifecycle {
    val builder = OnEnterLifecycle.Builder()
    // findNextFieldIndex returns this descriptor's index when it reads the "events" key, so the
    // same descriptor object must be registered in OBJ_DESCRIPTOR below.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Event>()
                    loop@while (true) {
                        when {
                            hasNextElement() -> {
                                // A JSON null element is consumed and dropped rather than added,
                                // so [e1, null, e2] yields a two-item list. continue@loop targets
                                // the inner loop, whose label shadows the outer one.
                                val el0 = if (nextHasValue()) {
                                    deserializeEventDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue@loop
                                }
                                col0.add(el0)
                            }
                            else -> break@loop
                        }
                    }
                    col0
                }
                // A null index means the object has no more fields, so reading stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every field that was
    // assigned above.
    builder.correctErrors()
    return builder.build()
}
