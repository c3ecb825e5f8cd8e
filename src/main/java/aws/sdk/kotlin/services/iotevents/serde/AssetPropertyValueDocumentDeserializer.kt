/*
 * Reads an AssetPropertyValue struct. quality is a plain string, while timestamp and value are
 * nested structs handed to their own deserializers. Each nested reader consumes its object from
 * the same deserializer before the loop resumes. Fields are matched by JSON name in any order, and
 * unknown ones are skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAssetPropertyValueDocument(deserializer: Deserializer): AssetPropertyValue {
    val builder = AssetPropertyValue.Builder()
    val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quality"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUALITY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeString()
                // The nested reader is given the outer deserializer itself. It therefore has to
                // read the whole timestamp object before control returns here for the next field
                // index.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeAssetPropertyTimestampDocument(deserializer)
                VALUE_DESCRIPTOR.index -> builder.`value` = deserializeAssetPropertyVariantDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
