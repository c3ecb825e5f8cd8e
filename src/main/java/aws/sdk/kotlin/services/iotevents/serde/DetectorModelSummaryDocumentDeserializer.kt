/*
 * Reads a DetectorModelSummary from a JSON object, matching each key to one of three field
 * descriptors and storing its value in a builder. creationTime is parsed as an epoch-seconds
 * timestamp, and the description and name are read as strings. Unknown keys are skipped, and the
 * builder is built when the object ends.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDetectorModelSummaryDocument(deserializer: Deserializer): DetectorModelSummary {
    val builder = DetectorModelSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    // The index that each descriptor is matched on below comes from its place in this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        .apply {
            // a null index marks the end of the struct
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The value counts seconds since the Unix epoch, so 60 means one minute after
                    // it.
                    CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    DETECTORMODELDESCRIPTION_DESCRIPTOR.index -> builder.detectorModelDescription = deserializeString()
                    DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}
