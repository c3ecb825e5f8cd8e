/*
 * Writes a ClearTimerAction as a JSON object with the single described field timerName, the key
 * that deserializeClearTimerActionDocument reads back.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ClearTimerAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClearTimerActionDocument(serializer: Serializer, input: ClearTimerAction) {
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value goes out under the descriptor's JsonSerialName, so renaming it here would also
        // need the matching deserializer to change.
        field(TIMERNAME_DESCRIPTOR, input.timerName)
    }
}
