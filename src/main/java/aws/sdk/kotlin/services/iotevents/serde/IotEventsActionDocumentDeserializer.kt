/*
 * Reads an IotEventsAction JSON object. inputName is taken as a string, and the nested payload
 * object is decoded by deserializePayloadDocument using the same deserializer. Keys not in
 * OBJ_DESCRIPTOR are skipped, a null from findNextFieldIndex ends the loop, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotEventsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotEventsActionDocument(deserializer: Deserializer): IotEventsAction {
    val builder = IotEventsAction.Builder()
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTNAME_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTNAME_DESCRIPTOR.index -> builder.inputName = deserializeString()
                // Either key may be missing. An object with only inputName leaves payload
                // unassigned on the builder.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
