/*
 * Writes an AlarmEventActions value as a struct with one list field, alarmActions, and hands each
 * element to serializeAlarmActionDocument. The descriptors are built fresh on every call and only
 * name and type the field for the serializer.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmEventActions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlarmEventActionsDocument(serializer: Serializer, input: AlarmEventActions) {
    val ALARMACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the output. An empty list still writes the field, with no
        // elements inside it.
        if (input.alarmActions != null) {
            listField(ALARMACTIONS_DESCRIPTOR) {
                for (el0 in input.alarmActions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAlarmActionDocument))
                }
            }
        }
    }
}
