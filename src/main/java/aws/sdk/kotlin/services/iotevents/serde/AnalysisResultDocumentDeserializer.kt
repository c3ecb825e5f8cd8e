/*
 * Reads a JSON object into an AnalysisResult by looping over its members, matching each one to a
 * descriptor by index and storing the value on a builder. The locations array is read element by
 * element through deserializeAnalysisResultLocationDocument. Unrecognised members are skipped, so
 * the loop ends only when no member is left, and the builder then goes through correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AnalysisResult
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLevel
import aws.sdk.kotlin.services.iotevents.model.AnalysisResultLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnalysisResultDocument(deserializer: Deserializer): AnalysisResult {
    val builder = AnalysisResult.Builder()
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("level"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("locations"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEVEL_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor registered in OBJ_DESCRIPTOR
            // for the next key, null once the object is exhausted, and any index matching none of
            // these descriptors goes to skipValue.
            when (findNextFieldIndex()) {
                // The level arrives as a JSON string and is mapped to the enum through
                // AnalysisResultLevel.fromValue.
                LEVEL_DESCRIPTOR.index -> builder.level = deserializeString().let { AnalysisResultLevel.fromValue(it) }
                // A fresh list is built and assigned each time, so a repeated locations key
                // replaces the earlier list instead of appending to it.
                LOCATIONS_DESCRIPTOR.index -> builder.locations = deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AnalysisResultLocation>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) deserializeAnalysisResultLocationDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every member has been consumed, so it sees the builder in its final state.
    builder.correctErrors()
    return builder.build()
}
