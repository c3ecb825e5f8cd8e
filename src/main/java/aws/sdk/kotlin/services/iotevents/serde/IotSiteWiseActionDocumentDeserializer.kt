/*
 * Decodes an IotSiteWiseAction JSON object in which four members are plain strings and
 * propertyValue is a nested object handed to deserializeAssetPropertyValueDocument. The key loop
 * assigns each recognized member to the builder, skips unrecognized ones, and ends on a null
 * index. Then correctErrors and build produce the model.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotSiteWiseAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotSiteWiseActionDocument(deserializer: Deserializer): IotSiteWiseAction {
    val builder = IotSiteWiseAction.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                ENTRYID_DESCRIPTOR.index -> builder.entryId = deserializeString()
                // Each string member is assigned only if its key arrives; whichever keys are
                // absent simply stay unassigned on the builder.
                PROPERTYALIAS_DESCRIPTOR.index -> builder.propertyAlias = deserializeString()
                PROPERTYID_DESCRIPTOR.index -> builder.propertyId = deserializeString()
                // The nested decoder reads from the same deserializer, so it has to consume
                // exactly the propertyValue object for the outer loop to find the next key.
                PROPERTYVALUE_DESCRIPTOR.index -> builder.propertyValue = deserializeAssetPropertyValueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
