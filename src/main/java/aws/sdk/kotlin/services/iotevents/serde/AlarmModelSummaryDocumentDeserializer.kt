/*
 * Reads an AlarmModelSummary from a struct in the input, matching fields by their JSON names and
 * filling a builder as each one arrives. The loop asks for the next known field index until the
 * struct ends. Fields may come in any order, and absent ones stay unset on the builder.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmModelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAlarmModelSummaryDocument(deserializer: Deserializer): AlarmModelSummary {
    val builder = AlarmModelSummary.Builder()
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMMODELNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the struct. Any field not among the three descriptors is skipped,
            // so unknown keys do not break parsing.
            when (findNextFieldIndex()) {
                ALARMMODELDESCRIPTION_DESCRIPTOR.index -> builder.alarmModelDescription = deserializeString()
                ALARMMODELNAME_DESCRIPTOR.index -> builder.alarmModelName = deserializeString()
                // creationTime is read as epoch seconds, so a value of 90 is read as ninety
                // seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
