/*
 * Writes a NotificationAction as a JSON object holding an action struct and two optional
 * configuration lists, and hands each nested value to its own document serializer. The descriptor
 * set declares the three JSON names. The struct block decides which of them are emitted, and in
 * what order.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNotificationActionDocument(serializer: Serializer, input: NotificationAction) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val EMAILCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emailConfigurations"))
    val SMSCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("smsConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EMAILCONFIGURATIONS_DESCRIPTOR)
        field(SMSCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // action is passed with no null check, so it is written every time, through
        // serializeNotificationTargetActionsDocument.
        field(ACTION_DESCRIPTOR, input.action, ::serializeNotificationTargetActionsDocument)
        // A null list is left out of the output entirely, while an empty list that is not null
        // still writes an empty JSON array.
        if (input.smsConfigurations != null) {
            listField(SMSCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.smsConfigurations) {
                    // asSdkSerializable pairs each element with serializeSmsConfigurationDocument
                    // so that listField can write it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSmsConfigurationDocument))
                }
            }
        }
        // The email list follows the same rule as the SMS list: it is left out when null and each
        // element is written through its own serializer.
        if (input.emailConfigurations != null) {
            listField(EMAILCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.emailConfigurations) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEmailConfigurationDocument))
                }
            }
        }
    }
}
