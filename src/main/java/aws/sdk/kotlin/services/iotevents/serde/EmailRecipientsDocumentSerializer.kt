/*
 * Writes an EmailRecipients model as a JSON object whose only possible member is the "to" array,
 * encoding each element through serializeRecipientDetailDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailRecipients
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmailRecipientsDocument(serializer: Serializer, input: EmailRecipients) {
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the "to" key entirely, while an empty list still writes an empty
        // array.
        if (input.to != null) {
            listField(TO_DESCRIPTOR) {
                // Elements are written in the list's own iteration order.
                for (el0 in input.to) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRecipientDetailDocument))
                }
            }
        }
    }
}
