/*
 * Reads an Action, which holds up to thirteen nested action structures, each under its own JSON
 * key. The loop asks for the next field index, hands a recognised field to that type's document
 * deserializer on the same deserializer, skips unknown keys, and stops at the object's end.
 * correctErrors runs before build, so the builder's defaults apply to any missing members.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys missing from the input leave the matching builder properties at their initial values.
 */
fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    // Each descriptor pairs a JSON key with the Struct kind; the key text has to match the one
    // used by serializeActionDocument so that a round trip keeps each member.
    val CLEARTIMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clearTimer"))
    // The key is "dynamoDB" while the builder property is dynamoDb, so the JSON spelling lives
    // only in this string.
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
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // which the when branches below compare against.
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
    // The lambda runs against the struct iterator, so findNextFieldIndex and skipValue refer to
    // the object being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: for {"lambda":{...},"extra":1,"setTimer":{...}} the loop sets lambda, skips
            // extra, sets setTimer, then gets null and stops.
            when (findNextFieldIndex()) {
                // Passes the outer deserializer so that the nested reader consumes the inner
                // object from the same stream position.
                CLEARTIMER_DESCRIPTOR.index -> builder.clearTimer = deserializeClearTimerActionDocument(deserializer)
                DYNAMODB_DESCRIPTOR.index -> builder.dynamoDb = deserializeDynamoDbActionDocument(deserializer)
                DYNAMODBV2_DESCRIPTOR.index -> builder.dynamoDbV2 = deserializeDynamoDbV2ActionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseActionDocument(deserializer)
                IOTEVENTS_DESCRIPTOR.index -> builder.iotEvents = deserializeIotEventsActionDocument(deserializer)
                IOTSITEWISE_DESCRIPTOR.index -> builder.iotSiteWise = deserializeIotSiteWiseActionDocument(deserializer)
                IOTTOPICPUBLISH_DESCRIPTOR.index -> builder.iotTopicPublish = deserializeIotTopicPublishActionDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeLambdaActionDocument(deserializer)
                RESETTIMER_DESCRIPTOR.index -> builder.resetTimer = deserializeResetTimerActionDocument(deserializer)
                SETTIMER_DESCRIPTOR.index -> builder.setTimer = deserializeSetTimerActionDocument(deserializer)
                SETVARIABLE_DESCRIPTOR.index -> builder.setVariable = deserializeSetVariableActionDocument(deserializer)
                // The "sns" key maps to the builder's sns property but is read by the
                // SnsTopicPublishAction deserializer.
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsTopicPublishActionDocument(deserializer)
                // If a key appears twice, the later value overwrites the earlier one, since each
                // branch is a plain assignment.
                SQS_DESCRIPTOR.index -> builder.sqs = deserializeSqsActionDocument(deserializer)
                // null marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every field is read so that any default it sets cannot be overwritten by input.
    builder.correctErrors()
    return builder.build()
}
