/*
 * Turns the HTTP response of the put-logging-options call into either an empty response object or
 * a thrown service exception. On a success status the body is never read. On any other status,
 * throwPutLoggingOptionsError parses the restJson1 error, picks a typed exception by its code,
 * attaches error metadata and throws. The typed exception deserializers get the same payload
 * bytes, wrapped back into a copy of the call.
 */
@file:JvmName("PutLoggingOptionsOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutLoggingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutLoggingOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutLoggingOptionsResponse {
        val response = call.response
        // throwPutLoggingOptionsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) { throwPutLoggingOptionsError(context, call, payload) }
        val builder = PutLoggingOptionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutLoggingOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is already held as bytes, so the response is rebuilt around those bytes. A copied
    // call then carries it to the per-code deserializers, which parse it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, a generic IotEventsException wraps the cause.
        // Its metadata comes from the response, with null passed in place of parsed error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code picks the deserializer, so "ThrottlingException" yields a ThrottlingException. Any
    // other code, including none, falls back to a generic IotEventsException that carries only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is attached to every exception built above, typed or generic, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
