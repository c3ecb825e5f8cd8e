/*
 * Writes a NotificationTargetActions as a JSON object whose only member, lambdaAction, is nested
 * through serializeLambdaActionDocument. It mirrors deserializeNotificationTargetActionsDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.NotificationTargetActions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNotificationTargetActionsDocument(serializer: Serializer, input: NotificationTargetActions) {
    val LAMBDAACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When lambdaAction is null the key is left out, so the output is an empty object {}.
        input.lambdaAction?.let { field(LAMBDAACTION_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
    }
}
