/*
 * Writes an AssetPropertyVariant as a struct of four optional string fields, emitting each one
 * only when it is set. Numeric and boolean values stay strings in the output, matching how the
 * deserializer for this type reads them.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAssetPropertyVariantDocument(serializer: Serializer, input: AssetPropertyVariant) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes run in the reverse of the descriptor list. Reordering these lines changes the key
        // order in the output, not what a name-matching reader sees. A variant with only
        // integerValue set produces a struct with that single key.
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        input.integerValue?.let { field(INTEGERVALUE_DESCRIPTOR, it) }
        input.doubleValue?.let { field(DOUBLEVALUE_DESCRIPTOR, it) }
        input.booleanValue?.let { field(BOOLEANVALUE_DESCRIPTOR, it) }
    }
}
