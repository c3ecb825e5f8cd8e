/*
 * Writes a RecipientDetail as a JSON object, nesting ssoIdentity through
 * serializeSsoIdentityDocument. serializeSmsConfigurationDocument calls it once for each
 * recipient.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecipientDetailDocument(serializer: Serializer, input: RecipientDetail) {
    val SSOIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssoIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SSOIDENTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ssoIdentity leaves the key out, giving {}.
        input.ssoIdentity?.let { field(SSOIDENTITY_DESCRIPTOR, it, ::serializeSsoIdentityDocument) }
    }
}
