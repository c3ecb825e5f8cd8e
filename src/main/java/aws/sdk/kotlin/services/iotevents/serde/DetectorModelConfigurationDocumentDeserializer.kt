/*
 * Reads a DetectorModelConfiguration from a JSON object into its builder. Each JSON key is bound
 * to a field descriptor, and the struct loop maps each field index it finds to the matching
 * builder property. The builder then goes through correctErrors and build. Fields missing from the
 * input stay unset on the builder, and keys not described here have their values skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration
import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.EvaluationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDetectorModelConfigurationDocument(deserializer: Deserializer): DetectorModelConfiguration {
    val builder = DetectorModelConfiguration.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DETECTORMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelArn"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val DETECTORMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelVersion"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationMethod"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // Each descriptor gets its index when it is registered here. The when branches below match on
    // those indices, so a descriptor left out of this list would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DETECTORMODELARN_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(DETECTORMODELVERSION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. An index that matches no branch, such as an unknown key, has its value skipped
            // so the reader lines up with the next key.
            when (findNextFieldIndex()) {
                // creationTime and lastUpdateTime are both read as epoch-seconds timestamps rather
                // than as formatted date strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DETECTORMODELARN_DESCRIPTOR.index -> builder.detectorModelArn = deserializeString()
                DETECTORMODELDESCRIPTION_DESCRIPTOR.index -> builder.detectorModelDescription = deserializeString()
                DETECTORMODELNAME_DESCRIPTOR.index -> builder.detectorModelName = deserializeString()
                DETECTORMODELVERSION_DESCRIPTOR.index -> builder.detectorModelVersion = deserializeString()
                // The enum fields are read as raw strings and converted afterwards:
                // evaluationMethod through EvaluationMethod.fromValue, and status below through
                // DetectorModelVersionStatus.fromValue.
                EVALUATIONMETHOD_DESCRIPTOR.index -> builder.evaluationMethod = deserializeString().let{ EvaluationMethod.fromValue(it) }
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let{ DetectorModelVersionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every field the
    // input supplied before build is called.
    builder.correctErrors()
    return builder.build()
}
