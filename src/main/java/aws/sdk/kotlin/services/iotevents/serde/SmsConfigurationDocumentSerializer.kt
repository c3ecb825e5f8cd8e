/*
 * Writes an SmsConfiguration as JSON. senderId and additionalMessage are included only when set;
 * recipients is always included, with each element written through
 * serializeRecipientDetailDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSmsConfigurationDocument(serializer: Serializer, input: SmsConfiguration) {
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipients"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("senderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.senderId?.let { field(SENDERID_DESCRIPTOR, it) }
        input.additionalMessage?.let { field(ADDITIONALMESSAGE_DESCRIPTOR, it) }
        // recipients is iterated without a null check, so the key is always written, and an empty
        // list gives "recipients":[].
        listField(RECIPIENTS_DESCRIPTOR) {
            for (el0 in input.recipients) {
                // asSdkSerializable pairs each element with its serializer function so that
                // listField can write it as a nested object.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeRecipientDetailDocument))
            }
        }
    }
}
