/*
 * Reads a JSON object into an OnInputLifecycle, taking keys in any order and filling a builder
 * that is finished once the object ends. Each of the two keys, "events" and "transitionEvents",
 * holds an array whose elements go to deserializeEventDocument or
 * deserializeTransitionEventDocument with the same deserializer, so nested objects are read in
 * step.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.OnInputLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOnInputLifecycleDocument(deserializer: Deserializer): OnInputLifecycle {
    val builder = OnInputLifecycle.Builder()
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val TRANSITIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("transitionEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(EVENTS_DESCRIPTOR)
        field(TRANSITIONEVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key and null at the end of the
            // object; any other key's value is skipped so reading stays aligned.
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> {
                    // The list is assigned whole, so a repeated "events" key keeps only the last
                    // array.
                    builder.events = buildList {
                        deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element is consumed by deserializeNull but not
                                // added, so [event, null] yields a one-element list.
                                if (nextHasValue()) {
                                    add(deserializeEventDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                TRANSITIONEVENTS_DESCRIPTOR.index -> {
                    builder.transitionEvents = buildList {
                        deserializer.deserializeList(TRANSITIONEVENTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Null elements are read and dropped here too.
                                if (nextHasValue()) {
                                    add(deserializeTransitionEventDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
