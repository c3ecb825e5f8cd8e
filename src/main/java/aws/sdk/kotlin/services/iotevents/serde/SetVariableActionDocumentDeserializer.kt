/*
 * Reads a SetVariableAction from a JSON object, taking value and variableName as strings and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSetVariableActionDocument(deserializer: Deserializer): SetVariableAction {
    val builder = SetVariableAction.Builder()
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VARIABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
        field(VARIABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALUE_DESCRIPTOR.index -> builder.`value` = deserializeString()
                // Each key simply assigns its property, so if a key is repeated the last one wins.
                VARIABLENAME_DESCRIPTOR.index -> builder.variableName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member missing from the JSON reaches build unset.
    builder.correctErrors()
    return builder.build()
}
