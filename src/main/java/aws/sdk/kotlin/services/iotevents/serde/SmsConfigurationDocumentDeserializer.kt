/*
 * Reads an SmsConfiguration from JSON. senderId and additionalMessage are strings, and recipients
 * is a list of RecipientDetail objects, each read by deserializeRecipientDetailDocument. The list
 * is read in its own deserializeList scope and assigned as a whole once its array closes.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSmsConfigurationDocument(deserializer: Deserializer): SmsConfiguration {
    val builder = SmsConfiguration.Builder()
    val ADDITIONALMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalMessage"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipients"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("senderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMESSAGE_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALMESSAGE_DESCRIPTOR.index -> builder.additionalMessage = deserializeString()
                // recipients is replaced by the newly built list rather than appended to, so a
                // repeated key keeps only the last array.
                RECIPIENTS_DESCRIPTOR.index -> builder.recipients = deserializer.deserializeList(RECIPIENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecipientDetail>()
                    // An empty array gives an empty list, not an unset property.
                    while (hasNextElement()) {
                        // JSON nulls inside the array are consumed and dropped, so [null, {...}]
                        // gives a one-element list.
                        val el0 = if (nextHasValue()) { deserializeRecipientDetailDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SENDERID_DESCRIPTOR.index -> builder.senderId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Missing keys leave their properties unset when build runs.
    builder.correctErrors()
    return builder.build()
}
