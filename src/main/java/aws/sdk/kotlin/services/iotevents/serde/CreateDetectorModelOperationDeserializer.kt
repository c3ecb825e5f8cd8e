/*
 * Turns the HTTP response of a create-detector-model call into either a
 * CreateDetectorModelResponse or a thrown exception. deserialize checks the status first. On
 * failure, throwCreateDetectorModelError reads the restJson1 error code from the headers and
 * payload and hands off to the matching exception deserializer, or falls back to a plain
 * IotEventsException. On success, the JSON body is read field by field into a response builder.
 * Error metadata is attached before both throws in the error path.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelResponse
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateDetectorModelOperationDeserializer : HttpDeserializer.NonStreaming<CreateDetectorModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDetectorModelResponse {
        // throwCreateDetectorModelError returns Nothing, so a non-success status ends here and
        // never reaches the builder.
        if (!call.response.status.isSuccess()) { throwCreateDetectorModelError(context, call, payload) }

        val builder = CreateDetectorModelResponse.Builder()

        // With a null payload the builder stays empty, so the built response has no
        // detectorModelConfiguration.
        if (payload != null) {
            deserializeCreateDetectorModelOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateDetectorModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // error metadata all read a response carrying the same bytes.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = IotEventsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, payloadCall.response, null)
        throw exception
    }

    // The parsed code picks the deserializer. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any code not listed yields a plain IotEventsException
    // holding only the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> IotEventsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, payloadResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateDetectorModelOperationBody(builder: CreateDetectorModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETECTORMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the end of the object. skipValue
        // consumes the value of an unmatched field so the next lookup starts at the following
        // field.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DETECTORMODELCONFIGURATION_DESCRIPTOR.index -> builder.detectorModelConfiguration = deserializeDetectorModelConfigurationDocument(deserializer)
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
