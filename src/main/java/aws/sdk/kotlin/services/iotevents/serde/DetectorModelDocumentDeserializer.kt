/*
 * Reads a DetectorModel from a JSON object by walking its keys and filling a builder. The
 * detectorModelConfiguration and detectorModelDefinition keys are each passed to their own
 * document deserializer. Any other key is skipped. The builder is built once the object ends.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectorModelDocument(deserializer: Deserializer): DetectorModel {
    val builder = DetectorModel.Builder()
    val DETECTORMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelConfiguration"))
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELCONFIGURATION_DESCRIPTOR)
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        .apply {
            // a null index marks the end of the struct
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The nested deserializer reads from this same deserializer and consumes the
                    // whole nested object, so the next findNextFieldIndex call resumes at the
                    // following key of this object.
                    DETECTORMODELCONFIGURATION_DESCRIPTOR.index -> builder.detectorModelConfiguration = deserializeDetectorModelConfigurationDocument(deserializer)
                    DETECTORMODELDEFINITION_DESCRIPTOR.index -> builder.detectorModelDefinition = deserializeDetectorModelDefinitionDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // correctErrors is called on the builder before build.
    builder.correctErrors()
    return builder.build()
}
