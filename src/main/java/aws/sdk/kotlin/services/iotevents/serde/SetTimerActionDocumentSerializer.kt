/*
 * Writes a SetTimerAction as JSON. timerName is always included; seconds and durationExpression
 * are included only when set.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSetTimerActionDocument(serializer: Serializer, input: SetTimerAction) {
    val DURATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("durationExpression"))
    val SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seconds"))
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONEXPRESSION_DESCRIPTOR)
        field(SECONDS_DESCRIPTOR)
        field(TIMERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // timerName has no null check and is written first, followed by the optional members in
        // the order of these calls.
        field(TIMERNAME_DESCRIPTOR, input.timerName)
        // Nothing here chooses between seconds and durationExpression: each one that is set is
        // written. For example, seconds 60 with no expression gives
        // {"timerName":"t","seconds":60}.
        input.seconds?.let { field(SECONDS_DESCRIPTOR, it) }
        input.durationExpression?.let { field(DURATIONEXPRESSION_DESCRIPTOR, it) }
    }
}
