/*
 * Writes a TransitionEvent as a JSON object in the order eventName, condition, actions, nextState,
 * handing each Action to serializeActionDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.TransitionEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTransitionEventDocument(serializer: Serializer, input: TransitionEvent) {
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val EVENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventName"))
    val NEXTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EVENTNAME_DESCRIPTOR)
        field(NEXTSTATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // eventName, condition and nextState are passed without a null check, unlike actions.
        field(EVENTNAME_DESCRIPTOR, input.eventName)
        field(CONDITION_DESCRIPTOR, input.condition)
        // The actions key is written only when the list is set. An empty list still opens
        // listField and writes no elements.
        if (input.actions != null) {
            listField(ACTIONS_DESCRIPTOR) {
                for (el0 in input.actions) {
                    // asSdkSerializable pairs each Action with serializeActionDocument so the list
                    // writer can emit it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeActionDocument))
                }
            }
        }
        field(NEXTSTATE_DESCRIPTOR, input.nextState)
    }
}
