/*
 * Turns the HTTP reply of the CreateAlarmModel call into either a CreateAlarmModelResponse or a
 * thrown exception. deserialize checks the status first. On a non-success status it hands off to
 * throwCreateAlarmModelError, which never returns. Otherwise it fills a response builder from the
 * JSON body through deserializeCreateAlarmModelOperationBody. The error path parses the error code
 * from the headers and payload, picks a typed exception deserializer by that code, attaches error
 * metadata and throws.
 */
@file:JvmName("CreateAlarmModelOperationDeserializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.AlarmModelVersionStatus
import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * It works as a non-streaming deserializer, so it receives the whole body at once as a byte array
 * that may be null.
 */
class CreateAlarmModelOperationDeserializer : HttpDeserializer.NonStreaming<CreateAlarmModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAlarmModelResponse {
        val response = call.response
        // throwCreateAlarmModelError returns Nothing, so a failed status never falls through to
        // the success path below.
        if (!response.status.isSuccess()) {
            throwCreateAlarmModelError(context, call, payload)
        }

        val builder = CreateAlarmModelResponse.Builder()
        // A null payload leaves every response field unset, yet the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeCreateAlarmModelOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * It always ends by throwing: a wrapper exception when the error body cannot be parsed, or
 * otherwise the exception picked by error code.
 */
internal fun throwCreateAlarmModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap response with payload
    val wrappedResponse = call.response.withPayload(payload)
    // The copy swaps in the wrapped response, and this copy, not the original call, is what the
    // exception deserializers receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes a plain IotEventsException with the cause attached, and its
        // metadata is set with null details because none were parsed.
        throw IotEventsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code has its own deserializer; for example a code of ThrottlingException yields
    // that exception type. An unrecognised code falls back to a generic IotEventsException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included, just before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * It fills the given builder only with fields present in the body and skips keys it does not
 * describe, so absent fields keep their builder values.
 */
internal fun deserializeCreateAlarmModelOperationBody(builder: CreateAlarmModelResponse.Builder, payload: ByteArray) {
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMMODELARN_DESCRIPTOR.index -> builder.alarmModelArn = deserializeString()
                ALARMMODELVERSION_DESCRIPTOR.index -> builder.alarmModelVersion = deserializeString()
                // Both timestamps are read as epoch seconds; a body value of 1600000000 becomes
                // the Instant that many seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as a JSON string and is converted through
                // AlarmModelVersionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AlarmModelVersionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
