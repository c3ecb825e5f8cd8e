/*
 * Writes an AssetPropertyValue as a struct with up to three fields, each emitted only when
 * non-null. The two struct-valued fields are written by their own document serializers, passed as
 * function references.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAssetPropertyValueDocument(serializer: Serializer, input: AssetPropertyValue) {
    val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quality"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUALITY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order value, timestamp, quality, which differs from the
        // descriptor order. The deserializer for this type matches keys by name, so it accepts
        // either order.
        input.`value`?.let { field(VALUE_DESCRIPTOR, it, ::serializeAssetPropertyVariantDocument) }
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it, ::serializeAssetPropertyTimestampDocument) }
        input.quality?.let { field(QUALITY_DESCRIPTOR, it) }
    }
}
