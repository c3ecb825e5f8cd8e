/*
 * Turns the HTTP reply to an IoT Events CreateInput call into either a CreateInputResponse or a
 * thrown exception. CreateInputOperationDeserializer.deserialize checks the status first and hands
 * any non-success reply to throwCreateInputError, which returns Nothing, so the body is parsed
 * only for success statuses. A success body goes through deserializeCreateInputOperationBody,
 * which fills the shared builder from the JSON before the builder is corrected and built.
 */
@file:JvmName("CreateInputOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateInputResponse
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

class CreateInputOperationDeserializer : HttpDeserializer.NonStreaming<CreateInputResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInputResponse {
        val response = call.response
        // throwCreateInputError always throws, so the code below this line runs only for success
        // statuses.
        if (!response.status.isSuccess()) { throwCreateInputError(context, call, payload) }

        val builder = CreateInputResponse.Builder()
        // A null payload leaves the builder empty, so the built response has no
        // inputConfiguration.
        if (payload != null) { deserializeCreateInputOperationBody(builder, payload) }
        // correctErrors runs after the body is read, so it sees whatever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateInputError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The typed error deserializers below get a call whose response carries the same bytes as
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a plain IotEventsException wrapping the parse
    // failure is thrown, with metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unlisted code, such as "AccessDeniedException", falls through to a plain
    // IotEventsException carrying only the parsed message.
    val ex = when(errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }

    // Metadata is attached to both the typed and the generic exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateInputOperationBody(builder: CreateInputResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
    }

    // Each member name is matched against OBJ_DESCRIPTOR until findNextFieldIndex returns null at
    // the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTCONFIGURATION_DESCRIPTOR.index -> builder.inputConfiguration = deserializeInputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
