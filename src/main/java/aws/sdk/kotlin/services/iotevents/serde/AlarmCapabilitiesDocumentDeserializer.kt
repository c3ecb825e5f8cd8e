/*
 * Reads a JSON alarm-capabilities object into AlarmCapabilities with the same key-walking loop as
 * the alarm-action reader. It recognizes two struct-typed keys, acknowledgeFlow and
 * initializationConfiguration, and passes each to its own nested reader.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmCapabilities
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAlarmCapabilitiesDocument(deserializer: Deserializer): AlarmCapabilities {
    val builder = AlarmCapabilities.Builder()
    val ACKNOWLEDGEFLOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acknowledgeFlow"))
    val INITIALIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("initializationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGEFLOW_DESCRIPTOR)
        field(INITIALIZATIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // An empty object {} returns null at once, so build runs with both properties unset. A
            // repeated key runs its reader again, and the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                ACKNOWLEDGEFLOW_DESCRIPTOR.index -> builder.acknowledgeFlow = deserializeAcknowledgeFlowDocument(deserializer)
                INITIALIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.initializationConfiguration = deserializeInitializationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
