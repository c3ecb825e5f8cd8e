/*
 * Reads a State from a JSON object. stateName comes straight from the current deserializer, while
 * onEnter, onExit and onInput are each handed to their own lifecycle document reader, which
 * consumes that nested object before the loop asks for the next key. Keys outside the four
 * descriptors are skipped, and correctErrors checks the builder before it is built.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStateDocument(deserializer: Deserializer): State {
    val builder = State.Builder()
    val ONENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onEnter"))
    val ONEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onExit"))
    val ONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onInput"))
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONENTER_DESCRIPTOR)
        field(ONEXIT_DESCRIPTOR)
        field(ONINPUT_DESCRIPTOR)
        field(STATENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested reader continues from this
                // key's value and leaves the stream at the next key of the State object.
                ONENTER_DESCRIPTOR.index -> builder.onEnter = deserializeOnEnterLifecycleDocument(deserializer)
                ONEXIT_DESCRIPTOR.index -> builder.onExit = deserializeOnExitLifecycleDocument(deserializer)
                ONINPUT_DESCRIPTOR.index -> builder.onInput = deserializeOnInputLifecycleDocument(deserializer)
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
