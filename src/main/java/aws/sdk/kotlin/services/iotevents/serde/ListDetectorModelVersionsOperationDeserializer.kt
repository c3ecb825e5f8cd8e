/*
 * Turns the HTTP response of the list-detector-model-versions call into either a
 * ListDetectorModelVersionsResponse or a thrown exception. The deserializer class checks the
 * status first and sends any non-success status to throwListDetectorModelVersionsError, which
 * reads the restJson1 error code and picks a matching exception deserializer. On success it fills
 * a builder from the JSON body through deserializeListDetectorModelVersionsOperationBody and
 * builds it.
 */
@file:JvmName("ListDetectorModelVersionsOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsResponse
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

internal class ListDetectorModelVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectorModelVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectorModelVersionsResponse {
        val response = call.response
        // throwListDetectorModelVersionsError returns Nothing, so for an error status no code
        // after this line runs and the builder is never created.
        if (!response.status.isSuccess()) throwListDetectorModelVersionsError(context, call, payload)
        val builder = ListDetectorModelVersionsResponse.Builder()
        // A null payload leaves both fields unset, yet the builder is still finished and built.
        if (payload != null) {
            deserializeListDetectorModelVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDetectorModelVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the already-read payload bytes; each per-code deserializer below
    // receives this wrapped call rather than the original one.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic IotEventsException with the parse
        // failure as its cause is thrown at once, with metadata taken from the response but no
        // error details.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five error codes map to their own exception types; any other code becomes a plain
    // IotEventsException holding only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    
    // Metadata is attached to whichever exception was chosen, the fallback included, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListDetectorModelVersionsOperationBody(builder: ListDetectorModelVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built anew on each call; the struct loop below matches incoming JSON
    // keys against them by index.
    val DETECTORMODELVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectorModelVersionSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DETECTORMODELVERSIONSUMMARIES_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the JSON object ends, which breaks the loop; keys
        // that match neither descriptor are skipped, so unknown fields do not make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETECTORMODELVERSIONSUMMARIES_DESCRIPTOR.index -> builder.detectorModelVersionSummaries =
                    deserializer.deserializeList(DETECTORMODELVERSIONSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<DetectorModelVersionSummary>()
                        // For a JSON array [a, null, b] the resulting list holds two summaries, a
                        // and b.
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeDetectorModelVersionSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
