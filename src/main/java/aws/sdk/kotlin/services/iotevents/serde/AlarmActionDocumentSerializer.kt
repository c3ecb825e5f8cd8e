/*
 * Writes an AlarmAction as a JSON object whose members are its non-null action kinds. Each kind's
 * value is handed to that kind's own document serializer, which writes the nested object. The
 * field descriptors and the object descriptor are rebuilt on every call, and no state is kept
 * between calls.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlarmActionDocument(serializer: Serializer, input: AlarmAction) {
    // Each descriptor pairs a Struct kind with the exact JSON key to write. A change to a key
    // string changes the emitted member name, so it must still match the key the service expects.
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    // All nine descriptors are registered in this object descriptor. This registration order does
    // not set the order in which members are written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMODB_DESCRIPTOR)
        field(DYNAMODBV2_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(IOTEVENTS_DESCRIPTOR)
        field(IOTSITEWISE_DESCRIPTOR)
        field(IOTTOPICPUBLISH_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(SNS_DESCRIPTOR)
        field(SQS_DESCRIPTOR)
    }

    // A null member is skipped, so an AlarmAction with every member null yields an object with no
    // members. Members are written in the order of these calls, so sns comes out before dynamoDB
    // even though dynamoDB is registered first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sns?.let { field(SNS_DESCRIPTOR, it, ::serializeSnsTopicPublishActionDocument) }
        input.iotTopicPublish?.let { field(IOTTOPICPUBLISH_DESCRIPTOR, it, ::serializeIotTopicPublishActionDocument) }
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
        input.iotEvents?.let { field(IOTEVENTS_DESCRIPTOR, it, ::serializeIotEventsActionDocument) }
        input.sqs?.let { field(SQS_DESCRIPTOR, it, ::serializeSqsActionDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeFirehoseActionDocument) }
        input.dynamoDb?.let { field(DYNAMODB_DESCRIPTOR, it, ::serializeDynamoDbActionDocument) }
        // dynamoDbV2 is written under its own key, dynamoDBv2, as a separate member from dynamoDb.
        // It uses its own serializer.
        input.dynamoDbV2?.let { field(DYNAMODBV2_DESCRIPTOR, it, ::serializeDynamoDbV2ActionDocument) }
        input.iotSiteWise?.let { field(IOTSITEWISE_DESCRIPTOR, it, ::serializeIotSiteWiseActionDocument) }
    }
}
