/*
 * Reads a ResetTimerAction from JSON, storing timerName as a string and skipping unknown keys.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ResetTimerAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResetTimerActionDocument(deserializer: Deserializer): ResetTimerAction {
    val builder = ResetTimerAction.Builder()
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If timerName appears twice, the later value overwrites the earlier one, so the
                // last one wins.
                TIMERNAME_DESCRIPTOR.index -> builder.timerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If timerName never appears, the builder reaches build with it unset.
    builder.correctErrors()
    return builder.build()
}
