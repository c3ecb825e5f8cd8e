/*
 * Turns the HTTP response of an UpdateDetectorModel call into either an
 * UpdateDetectorModelResponse or a thrown exception. The class checks the status first: on failure
 * it hands off to throwUpdateDetectorModelError, which never returns; on success it fills a
 * builder from the JSON body. The error path reads the restJson1 error code, picks a matching
 * exception deserializer, attaches error metadata and throws. Body parsing reads only
 * detectorModelConfiguration and skips every other field.
 */
@file:JvmName("UpdateDetectorModelOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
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

class UpdateDetectorModelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDetectorModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDetectorModelResponse {
        val response = call.response
        // Any non-success status goes to the error path, and because that function returns
        // Nothing, the success code below never runs for it.
        if (!response.status.isSuccess()) {
            throwUpdateDetectorModelError(context, call, payload)
        }

        val builder = UpdateDetectorModelResponse.Builder()
        if (payload != null) {
            deserializeUpdateDetectorModelOperationBody(builder, payload)
        }
        // Runs whether or not a body was present, so a null payload still yields a built response.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateDetectorModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers get this copied call, whose response carries the same payload
    // bytes, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the original exception becomes the cause,
        // and the metadata gets null error details because none were read.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code "ThrottlingException" goes to ThrottlingExceptionDeserializer; an unknown
    // code gives a plain IotEventsException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    // Attached to every thrown exception here, whether a specific type or the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateDetectorModelOperationBody(builder: UpdateDetectorModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETECTORMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; unrecognised fields are skipped instead of
            // failing the parse.
            when (findNextFieldIndex()) {
                DETECTORMODELCONFIGURATION_DESCRIPTOR.index -> builder.detectorModelConfiguration = deserializeDetectorModelConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
