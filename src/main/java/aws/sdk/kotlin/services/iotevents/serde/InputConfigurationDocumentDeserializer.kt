/*
 * Turns an InputConfiguration JSON object into its model. Three string members are copied
 * directly, creationTime and lastUpdateTime are parsed as epoch-second timestamps, and status is
 * read as a string and mapped to InputStatus. Keys are matched through the descriptors registered
 * in OBJ_DESCRIPTOR and unknown keys are skipped. correctErrors runs before build once the object
 * ends.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.InputConfiguration
import aws.sdk.kotlin.services.iotevents.model.InputStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInputConfigurationDocument(deserializer: Deserializer): InputConfiguration {
    val builder = InputConfiguration.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val INPUTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputArn"))
    val INPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDescription"))
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    // This descriptor is declared with the Enum kind, but the value is decoded through
    // deserializeString below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(INPUTARN_DESCRIPTOR)
        field(INPUTDESCRIPTION_DESCRIPTOR)
        field(INPUTNAME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS reads a JSON number of seconds since the Unix epoch, which may
                // carry a fraction. For example, 1000.25 becomes an instant 1000 seconds and 250
                // milliseconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTARN_DESCRIPTOR.index -> builder.inputArn = deserializeString()
                INPUTDESCRIPTION_DESCRIPTOR.index -> builder.inputDescription = deserializeString()
                INPUTNAME_DESCRIPTOR.index -> builder.inputName = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum travels as its string value, so the raw text is read first and then
                // converted with InputStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { InputStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
