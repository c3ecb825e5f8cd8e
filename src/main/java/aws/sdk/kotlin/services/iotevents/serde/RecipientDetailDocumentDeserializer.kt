/*
 * Reads a RecipientDetail from a JSON object, taking ssoIdentity through
 * deserializeSsoIdentityDocument and skipping every other key until the object ends.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.RecipientDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecipientDetailDocument(deserializer: Deserializer): RecipientDetail {
    val builder = RecipientDetail.Builder()
    val SSOIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssoIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SSOIDENTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole ssoIdentity object from the same
                // deserializer, so the loop picks up at the next key of this object.
                SSOIDENTITY_DESCRIPTOR.index -> builder.ssoIdentity = deserializeSsoIdentityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This line is reached even for {}, in which case ssoIdentity is left unset.
    builder.correctErrors()
    return builder.build()
}
