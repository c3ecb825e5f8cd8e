/*
 * Writes a DetectorDebugOption as a JSON object with detectorModelName and keyValue keys. Each key
 * has its own field descriptor, and these are gathered into one object descriptor that
 * serializeStruct writes against.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorDebugOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDetectorDebugOptionDocument(serializer: Serializer, input: DetectorDebugOption) {
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DETECTORMODELNAME_DESCRIPTOR, input.detectorModelName)
        // keyValue is written only when it is non-null, so a null leaves the key out instead of
        // writing JSON null. detectorModelName is written unconditionally.
        input.keyValue?.let { field(KEYVALUE_DESCRIPTOR, it) }
    }
}
