/*
 * Reads a JSON object into a Payload, accepting its keys in any order and skipping unknown ones.
 * "contentExpression" is stored as read, while "type" arrives as a string and is mapped to a
 * PayloadType through fromValue. correctErrors runs only after the loop ends, then build makes the
 * result.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Payload
import aws.sdk.kotlin.services.iotevents.model.PayloadType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePayloadDocument(deserializer: Deserializer): Payload {
    val builder = Payload.Builder()
    val CONTENTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentExpression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(CONTENTEXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTEXPRESSION_DESCRIPTOR.index -> builder.contentExpression = deserializeString()
                // Mirrors serializePayloadDocument, which writes type.value, so the enum
                // round-trips by its string form.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { PayloadType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
