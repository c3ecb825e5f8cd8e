/*
 * Reads a JSON object into an EmailRecipients model. Each key is matched against the single
 * registered "to" descriptor, and that array's elements are decoded one by one with
 * deserializeRecipientDetailDocument. The builder is finalized once the object closes. Unknown
 * keys are skipped with skipValue, so extra members in the JSON do not stop parsing.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailRecipients
import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmailRecipientsDocument(deserializer: Deserializer): EmailRecipients {
    val builder = EmailRecipients.Builder()
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("to"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TO_DESCRIPTOR.index -> builder.to = deserializer.deserializeList(TO_DESCRIPTOR) {
                    val col0 = mutableListOf<RecipientDetail>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then dropped rather than added, so
                        // an array of [a, null, b] yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeRecipientDetailDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
