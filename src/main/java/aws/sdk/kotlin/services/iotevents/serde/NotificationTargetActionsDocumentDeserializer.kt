/*
 * Reads a NotificationTargetActions from a JSON object by walking its keys, storing lambdaAction
 * and skipping any other key, then building the result once the object ends.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.NotificationTargetActions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNotificationTargetActionsDocument(deserializer: Deserializer): NotificationTargetActions {
    val builder = NotificationTargetActions.Builder()
    val LAMBDAACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object closes, and that is the only way out
            // of the loop. Unknown keys go to skipValue, so they are consumed and do not stall the
            // reader.
            when (findNextFieldIndex()) {
                LAMBDAACTION_DESCRIPTOR.index -> builder.lambdaAction = deserializeLambdaActionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object without lambdaAction, such as {}, still reaches build with that property unset.
    builder.correctErrors()
    return builder.build()
}
