/*
 * Reads a DynamoDbAction struct of ten fields into its builder. Nine are plain strings, including
 * hashKeyType, rangeKeyType and operation, which stay as text rather than enums. payload is a
 * nested struct read by deserializePayloadDocument on the same deserializer. Keys may arrive in
 * any order, a repeated key overwrites the earlier value on the builder, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DynamoDbAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDynamoDbActionDocument(deserializer: Deserializer): DynamoDbAction {
    val builder = DynamoDbAction.Builder()
    val HASHKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyField"))
    val HASHKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyType"))
    val HASHKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyValue"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    // This is the only Struct-kind descriptor here. Its index routes to the nested payload reader
    // instead of to deserializeString.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // hashKeyField, hashKeyValue and tableName are read like the optional strings
                // here, even though the serializer writes them unconditionally.
                HASHKEYFIELD_DESCRIPTOR.index -> builder.hashKeyField = deserializeString()
                HASHKEYTYPE_DESCRIPTOR.index -> builder.hashKeyType = deserializeString()
                HASHKEYVALUE_DESCRIPTOR.index -> builder.hashKeyValue = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                // The nested reader consumes the whole payload object from the shared
                // deserializer, so the next findNextFieldIndex call resumes after it.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializePayloadDocument(deserializer)
                PAYLOADFIELD_DESCRIPTOR.index -> builder.payloadField = deserializeString()
                RANGEKEYFIELD_DESCRIPTOR.index -> builder.rangeKeyField = deserializeString()
                RANGEKEYTYPE_DESCRIPTOR.index -> builder.rangeKeyType = deserializeString()
                RANGEKEYVALUE_DESCRIPTOR.index -> builder.rangeKeyValue = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // This is the end of the struct. Fields never seen stay unset on the builder, so a
                // missing tableName or hashKeyField is not caught in this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, once every field present has been assigned, and
    // before build.
    builder.correctErrors()
    return builder.build()
}
