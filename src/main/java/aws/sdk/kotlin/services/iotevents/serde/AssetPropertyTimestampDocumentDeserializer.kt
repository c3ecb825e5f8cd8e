/*
 * Reads a JSON object into an AssetPropertyTimestamp, filling offsetInNanos and timeInSeconds on
 * the builder in whatever order they appear and skipping any other member.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AssetPropertyTimestamp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAssetPropertyTimestampDocument(deserializer: Deserializer): AssetPropertyTimestamp {
    val builder = AssetPropertyTimestamp.Builder()
    // Both fields are declared as strings and read with deserializeString, so values stay as text:
    // {"timeInSeconds": "1700", "offsetInNanos": "500"} yields the strings "1700" and "500"
    // unconverted.
    val OFFSETINNANOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offsetInNanos"))
    val TIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETINNANOS_DESCRIPTOR)
        field(TIMEINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OFFSETINNANOS_DESCRIPTOR.index -> builder.offsetInNanos = deserializeString()
                TIMEINSECONDS_DESCRIPTOR.index -> builder.timeInSeconds = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member absent from the input leaves its builder field untouched when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
