/*
 * Writes an InitializationConfiguration as a one-member JSON object carrying
 * disabledOnInitialization.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.InitializationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInitializationConfigurationDocument(serializer: Serializer, input: InitializationConfiguration) {
    val DISABLEDONINITIALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disabledOnInitialization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEDONINITIALIZATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The flag is passed to field with no null check or ?.let, unlike the optional members in
        // the neighbouring serializers, so this call is made for every input.
        field(DISABLEDONINITIALIZATION_DESCRIPTOR, input.disabledOnInitialization)
    }
}
