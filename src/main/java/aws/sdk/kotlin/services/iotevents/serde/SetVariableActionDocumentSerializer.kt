/*
 * Writes a SetVariableAction as a JSON object with variableName and then value.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SetVariableAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSetVariableActionDocument(serializer: Serializer, input: SetVariableAction) {
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VARIABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
        field(VARIABLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Neither field is null-checked, so both keys are written every time, e.g.
        // {"variableName":"v","value":"1"}.
        field(VARIABLENAME_DESCRIPTOR, input.variableName)
        field(VALUE_DESCRIPTOR, input.`value`)
    }
}
