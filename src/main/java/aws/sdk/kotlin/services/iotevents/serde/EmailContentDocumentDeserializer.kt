/*
 * Reads an EmailContent struct of two optional strings, subject and additionalMessage, into its
 * builder. Keys may appear in any order, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmailContentDocument(deserializer: Deserializer): EmailContent {
    val builder = EmailContent.Builder()
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALMESSAGE_DESCRIPTOR.index -> builder.additionalMessage = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                // A null index means the struct is closed. A field absent from the input stays
                // unset: an object holding only subject leaves additionalMessage unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, after every present field has been assigned.
    builder.correctErrors()
    return builder.build()
}
