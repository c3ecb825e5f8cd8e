/*
 * Reads an AcknowledgeFlow from a structured deserializer. It declares the one expected JSON key,
 * walks the object's fields, sets the builder for a match and skips all others. correctErrors then
 * runs before build.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AcknowledgeFlow
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAcknowledgeFlowDocument(deserializer: Deserializer): AcknowledgeFlow {
    val builder = AcknowledgeFlow.Builder()
    // The descriptor ties the JSON key "enabled" to a Boolean read; its index is what
    // findNextFieldIndex returns when that key appears.
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields a descriptor index for a known key, null when the object
            // ends, or another value for an unknown key.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // Ends the loop at the close of the object; this is the only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build so that the builder's own defaults apply to fields the input left out.
    builder.correctErrors()
    return builder.build()
}
