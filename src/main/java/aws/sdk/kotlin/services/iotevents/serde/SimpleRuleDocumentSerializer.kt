/*
 * Writes a SimpleRule as a JSON object of three members: the input property, a comparison
 * operator, and a threshold.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.SimpleRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSimpleRuleDocument(serializer: Serializer, input: SimpleRule) {
    // The operator is declared with the Enum kind, but it is written as the plain string from the
    // enum's value property.
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val INPUTPROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputProperty"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(INPUTPROPERTY_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // All three members are written without null checks, so each output holds every key, in
        // the order inputProperty, comparisonOperator, threshold.
        field(INPUTPROPERTY_DESCRIPTOR, input.inputProperty)
        field(COMPARISONOPERATOR_DESCRIPTOR, input.comparisonOperator.value)
        field(THRESHOLD_DESCRIPTOR, input.threshold)
    }
}
