/*
 * Writes an Action as a JSON structure. It declares the same thirteen keys as the deserializer,
 * then emits only the members that are not null, each through its own document serializer.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * An Action with every member null produces a structure with no fields.
 */
fun serializeActionDocument(serializer: Serializer, input: Action) {
    // These key strings mirror those in deserializeActionDocument; changing one side alone breaks
    // round-tripping for that member.
    val CLEARTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clearTimer"))
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val RESETTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resetTimer"))
    val SETTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setTimer"))
    val SETVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setVariable"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    // The registration order here does not decide the output order; the order of the let calls
    // below does.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLEARTIMER_DESCRIPTOR)
        field(DYNAMODB_DESCRIPTOR)
        field(DYNAMODBV2_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(IOTEVENTS_DESCRIPTOR)
        field(IOTSITEWISE_DESCRIPTOR)
        field(IOTTOPICPUBLISH_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(RESETTIMER_DESCRIPTOR)
        field(SETTIMER_DESCRIPTOR)
        field(SETVARIABLE_DESCRIPTOR)
        field(SNS_DESCRIPTOR)
        field(SQS_DESCRIPTOR)
    }
    // Inside this block, field writes one named nested structure by calling the given serializer
    // on the value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order follows these lines, not the descriptor list. Example: an Action with only
        // sqs and lambda set is written as lambda, then sqs.
        input.setVariable?.let { field(SETVARIABLE_DESCRIPTOR, it, ::serializeSetVariableActionDocument) }
        input.sns?.let { field(SNS_DESCRIPTOR, it, ::serializeSnsTopicPublishActionDocument) }
        input.iotTopicPublish?.let { field(IOTTOPICPUBLISH_DESCRIPTOR, it, ::serializeIotTopicPublishActionDocument) }
        input.setTimer?.let { field(SETTIMER_DESCRIPTOR, it, ::serializeSetTimerActionDocument) }
        input.clearTimer?.let { field(CLEARTIMER_DESCRIPTOR, it, ::serializeClearTimerActionDocument) }
        input.resetTimer?.let { field(RESETTIMER_DESCRIPTOR, it, ::serializeResetTimerActionDocument) }
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeLambdaActionDocument) }
        input.iotEvents?.let { field(IOTEVENTS_DESCRIPTOR, it, ::serializeIotEventsActionDocument) }
        // The sqs member goes through serializeSqsActionDocument, which receives an SqsAction
        // whose queueUrl is already non-null.
        input.sqs?.let { field(SQS_DESCRIPTOR, it, ::serializeSqsActionDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeFirehoseActionDocument) }
        // dynamoDb is written under the key "dynamoDB", the exact spelling the deserializer
        // matches.
        input.dynamoDb?.let { field(DYNAMODB_DESCRIPTOR, it, ::serializeDynamoDbActionDocument) }
        input.dynamoDbV2?.let { field(DYNAMODBV2_DESCRIPTOR, it, ::serializeDynamoDbV2ActionDocument) }
        input.iotSiteWise?.let { field(IOTSITEWISE_DESCRIPTOR, it, ::serializeIotSiteWiseActionDocument) }
    }
}
