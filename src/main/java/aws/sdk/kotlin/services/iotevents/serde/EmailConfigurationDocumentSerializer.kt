/*
 * Writes an EmailConfiguration as a struct. from and recipients are written on every call, while
 * content is optional. Nested values go through their own document serializers.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmailConfigurationDocument(serializer: Serializer, input: EmailConfiguration) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val RECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recipients"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(RECIPIENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key order in the output is from, then content if set, then recipients.
        field(FROM_DESCRIPTOR, input.from)
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeEmailContentDocument) }
        // recipients has no null check and is written last, after the optional content. Its nested
        // struct is produced by serializeEmailRecipientsDocument.
        field(RECIPIENTS_DESCRIPTOR, input.recipients, ::serializeEmailRecipientsDocument)
    }
}
