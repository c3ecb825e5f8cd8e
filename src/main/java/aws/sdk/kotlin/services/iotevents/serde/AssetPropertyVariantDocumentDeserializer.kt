/*
 * Reads an AssetPropertyVariant whose four fields all arrive as strings, including booleanValue,
 * doubleValue and integerValue. No number or boolean parsing happens here; the text is stored on
 * the builder as received. Each field found sets its builder property, and any unknown key is
 * skipped. Nothing in the loop stops a struct from carrying more than one of the four fields; all
 * that appear are kept.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAssetPropertyVariantDocument(deserializer: Deserializer): AssetPropertyVariant {
    val builder = AssetPropertyVariant.Builder()
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("booleanValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("doubleValue"))
    val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integerValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(INTEGERVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A JSON value such as "42" for integerValue lands on the builder as the string
                // 42, not as a number.
                BOOLEANVALUE_DESCRIPTOR.index -> builder.booleanValue = deserializeString()
                DOUBLEVALUE_DESCRIPTOR.index -> builder.doubleValue = deserializeString()
                INTEGERVALUE_DESCRIPTOR.index -> builder.integerValue = deserializeString()
                STRINGVALUE_DESCRIPTOR.index -> builder.stringValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
