/*
 * Decodes an InitializationConfiguration JSON object whose only known member is the boolean
 * disabledOnInitialization. Every other key is skipped, and the builder is finalized with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.InitializationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInitializationConfigurationDocument(deserializer: Deserializer): InitializationConfiguration {
    val builder = InitializationConfiguration.Builder()
    val DISABLEDONINITIALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disabledOnInitialization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEDONINITIALIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is absent, this assignment never runs and the builder keeps whatever
                // it already held. For instance, an empty object {} sets nothing here before
                // correctErrors runs.
                DISABLEDONINITIALIZATION_DESCRIPTOR.index -> builder.disabledOnInitialization = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
