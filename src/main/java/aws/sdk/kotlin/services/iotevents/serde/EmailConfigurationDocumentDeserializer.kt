/*
 * Reads an EmailConfiguration struct in which from is a string, while content and recipients are
 * nested structs, each handed to its own deserializer on the shared input. Any key outside these
 * three is skipped, and a null index ends the loop.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmailConfigurationDocument(deserializer: Deserializer): EmailConfiguration {
    val builder = EmailConfiguration.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recipients"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // content and recipients follow one pattern: the nested reader takes the same
                // deserializer, reads its whole object and returns the built value, which is then
                // stored on the builder.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeEmailContentDocument(deserializer)
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                RECIPIENTS_DESCRIPTOR.index -> builder.recipients = deserializeEmailRecipientsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
