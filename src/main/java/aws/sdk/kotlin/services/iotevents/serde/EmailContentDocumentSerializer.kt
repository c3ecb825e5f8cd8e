/*
 * Writes an EmailContent as a struct holding only the strings that are set. An instance with
 * neither subject nor additionalMessage set yields a struct with no fields.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmailContentDocument(serializer: Serializer, input: EmailContent) {
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // subject is written before additionalMessage, the reverse of the descriptor list, so that
        // is the key order in the output when both are set.
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        input.additionalMessage?.let { field(ADDITIONALMESSAGE_DESCRIPTOR, it) }
    }
}
