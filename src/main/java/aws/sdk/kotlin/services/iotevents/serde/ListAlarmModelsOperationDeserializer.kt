/*
 * Turns a ListAlarmModels HTTP response into either a ListAlarmModelsResponse or a thrown
 * exception. ListAlarmModelsOperationDeserializer checks the status first. A non-success status
 * goes to throwListAlarmModelsError, which never returns because its type is Nothing. A success
 * has its JSON body read by deserializeListAlarmModelsOperationBody into a builder. The error path
 * parses restJson1 error details, picks an exception deserializer by error code, attaches response
 * metadata and throws.
 */
@file:JvmName("ListAlarmModelsOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmModelSummary
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAlarmModelsOperationDeserializer : HttpDeserializer.NonStreaming<ListAlarmModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAlarmModelsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAlarmModelsError(context, call, payload)
        val builder = ListAlarmModelsResponse.Builder()
        // A success with no body yields a response whose builder fields were never set before
        // correctErrors and build run.
        if (payload != null) {
            deserializeListAlarmModelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAlarmModelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response, so the wrapped call given to the specific
    // exception deserializers and to setAseErrorMetadata carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic IotEventsException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code selects the exception type. For example, code "ThrottlingException" is built
    // by ThrottlingExceptionDeserializer, while any code not listed falls back to
    // IotEventsException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is attached on every path that reaches this point, including the fallback, before
    // the exception is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Creates its own JsonDeserializer over the raw payload and fills the caller's builder in place,
 * which is why it returns nothing.
 */
internal fun deserializeListAlarmModelsOperationBody(builder: ListAlarmModelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMMODELSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmModelSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELSUMMARIES_DESCRIPTOR.index -> builder.alarmModelSummaries = deserializer.deserializeList(ALARMMODELSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<AlarmModelSummary>()
                    while (hasNextElement()) {
                        // Null summaries in the array are consumed and skipped, so an array of
                        // [s1, null] gives one summary.
                        val el0 = if (nextHasValue()) { deserializeAlarmModelSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // nextToken is copied as the raw string; if the key is absent, it stays unassigned
                // on the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
