/*
 * Reads a DetectorModelVersionSummary struct into its builder, field by field, in whatever order
 * the input gives them. Strings are stored as read, and the two timestamps are parsed as epoch
 * seconds. The two enum fields are read as strings and then mapped through their enum's fromValue.
 * Unknown keys are skipped, and a null field index ends the loop, after which the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDetectorModelVersionSummaryDocument(deserializer: Deserializer): DetectorModelVersionSummary {
    val builder = DetectorModelVersionSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelArn"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val DETECTORMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelVersion"))
    // Declared as Enum kind, but the loop below still reads it with deserializeString and converts
    // it itself.
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationMethod"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELARN_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(DETECTORMODELVERSION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both creationTime and lastUpdateTime use EPOCH_SECONDS, so a numeric value of 90
                // is read as ninety seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DETECTORMODELARN_DESCRIPTOR.index -> builder.detectorModelArn = deserializeString()
                DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                DETECTORMODELVERSION_DESCRIPTOR.index -> builder.detectorModelVersion = deserializeString()
                // The raw string goes through EvaluationMethod.fromValue. How a value outside the
                // known set is handled is decided by that function, not by this loop.
                EVALUATIONMETHOD_DESCRIPTOR.index -> builder.evaluationMethod = deserializeString().let { EvaluationMethod.fromValue(it) }
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // status follows the same two-step path as evaluationMethod, through
                // DetectorModelVersionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DetectorModelVersionStatus.fromValue(it) }
                // findNextFieldIndex yields null once the struct has no more fields. Without this
                // break the loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
