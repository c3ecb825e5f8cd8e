/*
 * Writes an AlarmNotification as a struct whose only field, notificationActions, is a list. Each
 * element goes through serializeNotificationActionDocument, wrapped with asSdkSerializable so the
 * list writer can call it.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmNotification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlarmNotificationDocument(serializer: Serializer, input: AlarmNotification) {
    val NOTIFICATIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notificationActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When notificationActions is null, the field is omitted rather than written as an empty
        // list or a JSON null. An empty list still opens the field and writes no elements.
        if (input.notificationActions != null) {
            listField(NOTIFICATIONACTIONS_DESCRIPTOR) {
                for (el0 in input.notificationActions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNotificationActionDocument))
                }
            }
        }
    }
}
