/*
 * Writes a DynamoDbAction as a struct. Three fields, hashKeyField, hashKeyValue and tableName, are
 * written on every call with no null check. The other six strings and the nested payload are
 * written only when non-null. payload is written last, through serializePayloadDocument.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DynamoDbAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDynamoDbActionDocument(serializer: Serializer, input: DynamoDbAction) {
    val HASHKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyField"))
    val HASHKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyType"))
    val HASHKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyValue"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("payload"))
    val PAYLOADFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadField"))
    val RANGEKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyField"))
    val RANGEKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyType"))
    val RANGEKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyValue"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASHKEYFIELD_DESCRIPTOR)
        field(HASHKEYTYPE_DESCRIPTOR)
        field(HASHKEYVALUE_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(PAYLOADFIELD_DESCRIPTOR)
        field(RANGEKEYFIELD_DESCRIPTOR)
        field(RANGEKEYTYPE_DESCRIPTOR)
        field(RANGEKEYVALUE_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Write order interleaves unconditional and optional fields and does not follow the
        // descriptor list; the output keys appear in this sequence. For an action with nothing
        // else set, only hashKeyField, hashKeyValue and tableName appear, in that order.
        input.hashKeyType?.let { field(HASHKEYTYPE_DESCRIPTOR, it) }
        // There is no ?.let here: this field and hashKeyValue are written on every call, unlike
        // the optional key type written before them.
        field(HASHKEYFIELD_DESCRIPTOR, input.hashKeyField)
        field(HASHKEYVALUE_DESCRIPTOR, input.hashKeyValue)
        input.rangeKeyType?.let { field(RANGEKEYTYPE_DESCRIPTOR, it) }
        input.rangeKeyField?.let { field(RANGEKEYFIELD_DESCRIPTOR, it) }
        input.rangeKeyValue?.let { field(RANGEKEYVALUE_DESCRIPTOR, it) }
        input.operation?.let { field(OPERATION_DESCRIPTOR, it) }
        input.payloadField?.let { field(PAYLOADFIELD_DESCRIPTOR, it) }
        field(TABLENAME_DESCRIPTOR, input.tableName)
        // The nested payload is handed to serializePayloadDocument as a function reference, which
        // writes its own struct inside this one.
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it, ::serializePayloadDocument) }
    }
}
