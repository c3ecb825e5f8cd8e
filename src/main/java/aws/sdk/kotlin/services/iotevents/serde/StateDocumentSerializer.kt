/*
 * Writes a State as a JSON object, naming stateName itself and handing each lifecycle member to
 * its own document serializer through a function reference.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.State
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStateDocument(serializer: Serializer, input: State) {
    val ONENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onEnter"))
    val ONEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onExit"))
    val ONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onInput"))
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONENTER_DESCRIPTOR)
        field(ONEXIT_DESCRIPTOR)
        field(ONINPUT_DESCRIPTOR)
        field(STATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys go out in call order: stateName, then onInput, onEnter and onExit, which differs
        // from the descriptor order. stateName is passed without a null check.
        field(STATENAME_DESCRIPTOR, input.stateName)
        // Each lifecycle is written only when set, so a State that has only a name produces a
        // single key.
        input.onInput?.let { field(ONINPUT_DESCRIPTOR, it, ::serializeOnInputLifecycleDocument) }
        input.onEnter?.let { field(ONENTER_DESCRIPTOR, it, ::serializeOnEnterLifecycleDocument) }
        input.onExit?.let { field(ONEXIT_DESCRIPTOR, it, ::serializeOnExitLifecycleDocument) }
    }
}
