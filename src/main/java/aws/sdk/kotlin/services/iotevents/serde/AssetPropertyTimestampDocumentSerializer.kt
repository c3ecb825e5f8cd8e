/*
 * Writes an AssetPropertyTimestamp as the JSON object that
 * deserializeAssetPropertyTimestampDocument reads back, with both values emitted as strings.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyTimestamp
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAssetPropertyTimestampDocument(serializer: Serializer, input: AssetPropertyTimestamp) {
    val OFFSETINNANOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offsetInNanos"))
    val TIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETINNANOS_DESCRIPTOR)
        field(TIMEINSECONDS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // timeInSeconds is passed without a null check, while offsetInNanos is written only when
        // non-null; with timeInSeconds "1700" and a null offset, the object holds just the
        // timeInSeconds member.
        field(TIMEINSECONDS_DESCRIPTOR, input.timeInSeconds)
        input.offsetInNanos?.let { field(OFFSETINNANOS_DESCRIPTOR, it) }
    }.endStruct()
}
