/*
 * Builds a NotificationAction from one JSON object. The known keys get indices through the
 * descriptors, and a loop asks findNextFieldIndex for each key in turn and dispatches on it. The
 * nested action and each list element go to their own document deserializers. correctErrors then
 * runs on the builder before build creates the result.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.EmailConfiguration
import aws.sdk.kotlin.services.iotevents.model.NotificationAction
import aws.sdk.kotlin.services.iotevents.model.SmsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNotificationActionDocument(deserializer: Deserializer): NotificationAction {
    val builder = NotificationAction.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val EMAILCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emailConfigurations"))
    val SMSCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("smsConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EMAILCONFIGURATIONS_DESCRIPTOR)
        field(SMSCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order, and a repeated key overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeNotificationTargetActionsDocument(deserializer)
                EMAILCONFIGURATIONS_DESCRIPTOR.index -> builder.emailConfigurations =
                    deserializer.deserializeList(EMAILCONFIGURATIONS_DESCRIPTOR) {
                        // Each occurrence starts a new list, so a three-element array with one
                        // null yields a list of two configurations.
                        val col0 = mutableListOf<EmailConfiguration>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeEmailConfigurationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SMSCONFIGURATIONS_DESCRIPTOR.index -> builder.smsConfigurations =
                    deserializer.deserializeList(SMSCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SmsConfiguration>()
                        while (hasNextElement()) {
                            // A JSON null is read and discarded here too, so col0 never holds a
                            // null entry.
                            val el0 = if (nextHasValue()) { deserializeSmsConfigurationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields. Any unrecognised key falls to
                // else, where its value is skipped rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // It runs only after the loop, so it sees every field that was read before build is called.
    builder.correctErrors()
    return builder.build()
}
