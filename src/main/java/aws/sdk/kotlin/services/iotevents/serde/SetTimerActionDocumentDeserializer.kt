/*
 * Reads a SetTimerAction from JSON with three members: durationExpression and timerName as
 * strings, and seconds as an integer. Each key present sets its builder property, absent keys
 * leave properties unset, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SetTimerAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSetTimerActionDocument(deserializer: Deserializer): SetTimerAction {
    val builder = SetTimerAction.Builder()
    val DURATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("durationExpression"))
    val SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seconds"))
    val TIMERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONEXPRESSION_DESCRIPTOR)
        field(SECONDS_DESCRIPTOR)
        field(TIMERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, because the when matches each key by its descriptor index
        // rather than by position.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATIONEXPRESSION_DESCRIPTOR.index -> builder.durationExpression = deserializeString()
                // deserializeInt reads a JSON number as an Int, so "seconds": 60 sets seconds to
                // 60.
                SECONDS_DESCRIPTOR.index -> builder.seconds = deserializeInt()
                TIMERNAME_DESCRIPTOR.index -> builder.timerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the object closes, so every key present has been applied
    // by this point.
    builder.correctErrors()
    return builder.build()
}
