/*
 * Writes an AlarmCapabilities as a JSON object, mirroring the capabilities reader. The two
 * descriptors name the keys, and each non-null property is passed to its nested writer inside a
 * single struct.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlarmCapabilitiesDocument(serializer: Serializer, input: AlarmCapabilities) {
    val ACKNOWLEDGEFLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acknowledgeFlow"))
    val INITIALIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("initializationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGEFLOW_DESCRIPTOR)
        field(INITIALIZATIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is omitted rather than written as JSON null. initializationConfiguration
        // is written before acknowledgeFlow, the reverse of descriptor order, which does not
        // matter to the reader here because it matches keys by name, not by position.
        input.initializationConfiguration?.let { field(INITIALIZATIONCONFIGURATION_DESCRIPTOR, it, ::serializeInitializationConfigurationDocument) }
        input.acknowledgeFlow?.let { field(ACKNOWLEDGEFLOW_DESCRIPTOR, it, ::serializeAcknowledgeFlowDocument) }
    }
}
