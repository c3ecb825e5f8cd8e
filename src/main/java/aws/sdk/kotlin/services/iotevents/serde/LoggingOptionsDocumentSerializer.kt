/*
 * Writes a LoggingOptions value as one JSON object through the smithy Serializer. Each field
 * descriptor pairs a property with its JSON key and kind, and the object descriptor groups them
 * for serializeStruct. Scalars are written directly. Each detector debug option is handed to
 * serializeDetectorDebugOptionDocument, so the list comes out as an array of nested objects.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.LoggingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLoggingOptionsDocument(serializer: Serializer, input: LoggingOptions) {
    val DETECTORDEBUGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectorDebugOptions"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("level"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORDEBUGOPTIONS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(LEVEL_DESCRIPTOR, input.level.value)
        field(ENABLED_DESCRIPTOR, input.enabled)

        // A null detectorDebugOptions leaves the key out entirely, while an empty list still opens
        // listField and writes an empty array.
        if (input.detectorDebugOptions != null) {
            listField(DETECTORDEBUGOPTIONS_DESCRIPTOR) {
                for (el0 in input.detectorDebugOptions) {
                    // Wrapping the element lets the list writer call the nested serializer for it
                    // as a struct value.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDetectorDebugOptionDocument))
                }
            }
        }
    }
}
