/*
 * Reads a JSON alarm-action object into an AlarmAction. It walks the object's keys against nine
 * struct-typed field descriptors and passes each known key's value to the matching nested action
 * reader, which reads from the same deserializer. Every result goes into one builder, so keys may
 * come in any order, and a key that is absent leaves its builder property unset.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAlarmActionDocument(deserializer: Deserializer): AlarmAction {
    val builder = AlarmAction.Builder()
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDB"))
    val DYNAMODBV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDBv2"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val IOTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEvents"))
    val IOTSITEWISE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWise"))
    val IOTTOPICPUBLISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotTopicPublish"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    // Registering the descriptors here is what makes their keys recognizable. A descriptor left
    // out of this block would never be returned by findNextFieldIndex, so its key would fall
    // through to skipValue.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // For example, {"sns": {...}, "note": 1} first yields the sns index, and that nested
            // reader consumes the inner object. "note" matches no descriptor, so its value is
            // skipped. The next call returns null and the loop exits.
            when (findNextFieldIndex()) {
                // Each nested reader must consume its whole value, because the next
                // findNextFieldIndex call resumes from wherever that reader stopped.
                DYNAMODB_DESCRIPTOR.index -> builder.dynamoDb = deserializeDynamoDbActionDocument(deserializer)
                DYNAMODBV2_DESCRIPTOR.index -> builder.dynamoDbV2 = deserializeDynamoDbV2ActionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseActionDocument(deserializer)
                IOTEVENTS_DESCRIPTOR.index -> builder.iotEvents = deserializeIotEventsActionDocument(deserializer)
                IOTSITEWISE_DESCRIPTOR.index -> builder.iotSiteWise = deserializeIotSiteWiseActionDocument(deserializer)
                IOTTOPICPUBLISH_DESCRIPTOR.index -> builder.iotTopicPublish = deserializeIotTopicPublishActionDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeLambdaActionDocument(deserializer)
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsTopicPublishActionDocument(deserializer)
                SQS_DESCRIPTOR.index -> builder.sqs = deserializeSqsActionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
