/*
 * Writes an AlarmRule as a JSON object with one member, simpleRule, whose nested object is
 * produced by serializeSimpleRuleDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAlarmRuleDocument(serializer: Serializer, input: AlarmRule) {
    val SIMPLERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simpleRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMPLERULE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When simpleRule is null no member is written, so the struct is opened and closed with
        // nothing in it.
        input.simpleRule?.let { field(SIMPLERULE_DESCRIPTOR, it, ::serializeSimpleRuleDocument) }
    }.endStruct()
}
