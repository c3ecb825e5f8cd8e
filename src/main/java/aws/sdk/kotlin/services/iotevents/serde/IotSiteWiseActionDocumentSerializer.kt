/*
 * Writes an IotSiteWiseAction as a JSON object in which every member is optional. Each string is
 * written only when non-null, and propertyValue is nested through
 * serializeAssetPropertyValueDocument when present.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIotSiteWiseActionDocument(serializer: Serializer, input: IotSiteWiseAction) {
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val PROPERTYALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyAlias"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val PROPERTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("propertyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(PROPERTYALIAS_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
        field(PROPERTYVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let drops its key when the value is null. A model with only assetId and
        // propertyValue set emits just those two keys, and an all-null model emits {}.
        input.entryId?.let { field(ENTRYID_DESCRIPTOR, it) }
        input.assetId?.let { field(ASSETID_DESCRIPTOR, it) }
        input.propertyId?.let { field(PROPERTYID_DESCRIPTOR, it) }
        input.propertyAlias?.let { field(PROPERTYALIAS_DESCRIPTOR, it) }
        // Passing the serializer function writes propertyValue as a nested object rather than a
        // scalar, matching the Struct kind on its descriptor.
        input.propertyValue?.let { field(PROPERTYVALUE_DESCRIPTOR, it, ::serializeAssetPropertyValueDocument) }
    }
}
