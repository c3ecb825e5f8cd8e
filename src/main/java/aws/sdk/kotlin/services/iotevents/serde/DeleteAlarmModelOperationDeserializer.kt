/*
 * Turns the HTTP reply to an IoT Events DeleteAlarmModel call into an empty
 * DeleteAlarmModelResponse or a thrown exception. On a non-success status,
 * throwDeleteAlarmModelError parses the restJson1 error envelope and maps its code to a typed
 * exception. On success the payload is never read.
 */
@file:JvmName("DeleteAlarmModelOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelResponse
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlarmModelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAlarmModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAlarmModelResponse {
        val response = call.response
        // throwDeleteAlarmModelError returns Nothing, so the builder code below runs only on
        // success.
        if (!response.status.isSuccess()) { throwDeleteAlarmModelError(context, call, payload) }

        // Nothing from the success body is copied into the response, so its fields stay at their
        // defaults.
        val builder = DeleteAlarmModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteAlarmModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error envelope becomes a plain IotEventsException with the cause
    // attached and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Compared with CreateInput, this operation also maps ResourceInUseException and
    // ResourceNotFoundException, and unknown codes become a plain IotEventsException with the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata from the wrapped response and parsed error details is set before the exception is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
