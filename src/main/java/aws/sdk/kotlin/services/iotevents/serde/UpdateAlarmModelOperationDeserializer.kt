/*
 * Turns the HTTP reply to an IoT Events UpdateAlarmModel call into either an
 * UpdateAlarmModelResponse or a thrown exception. UpdateAlarmModelOperationDeserializer checks the
 * status first: a non-success status goes to throwUpdateAlarmModelError, and a success status goes
 * to deserializeUpdateAlarmModelOperationBody. The error path reads the restJson1 error code and
 * hands the call to the matching error deserializer. The success path fills a response builder
 * from the JSON body, then corrects and builds it.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns normally: every path ends in a throw, which the Nothing return type enforces.
 */
internal fun throwUpdateAlarmModelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so the error
    // deserializers and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic IotEventsException is thrown with
    // the parse failure as its cause, and metadata is attached with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw IotEventsException("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes such as "ThrottlingException" map to their own deserializer, which reads the
    // wrapped call. Any other code falls back to a generic IotEventsException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every exception built here carries
    // the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Fields are matched by JSON name rather than by position, so the order of keys in the body does
 * not matter.
 */
internal fun deserializeUpdateAlarmModelOperationBody(builder: UpdateAlarmModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelArn"))
    val ALARMMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELARN_DESCRIPTOR)
        field(ALARMMODELVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null, which marks the end of the object.
        // Unknown keys are skipped, so new server fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                // Timestamps arrive as epoch seconds: a value of 0 becomes the Unix epoch instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status string is converted through AlarmModelVersionStatus.fromValue instead
                // of being stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AlarmModelVersionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class UpdateAlarmModelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAlarmModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAlarmModelResponse {
        val response = call.response
        // Error statuses never reach the builder, because throwUpdateAlarmModelError always
        // throws.
        if (!response.status.isSuccess()) {
            throwUpdateAlarmModelError(context, call, payload)
        }
        val builder = UpdateAlarmModelResponse.Builder()
        // A null payload leaves every field of the builder unset.
        if (payload != null) {
            deserializeUpdateAlarmModelOperationBody(builder, payload)
        }
        // correctErrors runs before build so that the builder is adjusted before the response is
        // created.
        builder.correctErrors()
        return builder.build()
    }
}
