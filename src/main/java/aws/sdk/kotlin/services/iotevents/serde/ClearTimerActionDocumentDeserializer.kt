/*
 * Reads a JSON object into a ClearTimerAction. The loop takes the string under the timerName key,
 * skips the value of any other key, and stops when the object ends. It then calls correctErrors on
 * the builder and builds the result.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ClearTimerAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClearTimerActionDocument(deserializer: Deserializer): ClearTimerAction {
    val builder = ClearTimerAction.Builder()
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The key matches by the index its descriptor got when it was added to
                // OBJ_DESCRIPTOR, not by comparing names here.
                TIMERNAME_DESCRIPTOR.index -> builder.timerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
