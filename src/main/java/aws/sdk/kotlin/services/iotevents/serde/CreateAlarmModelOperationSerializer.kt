/*
 * Builds the HTTP request that creates an alarm model by turning a CreateAlarmModelRequest into a
 * JSON POST. The serializer class sets the method, path and headers, and hands the request fields
 * to the top-level body function. That function declares one field descriptor per JSON key, writes
 * each non-null field into a single JSON object, and returns the encoded bytes. Nested structures
 * and tag list elements are passed to the serializers for their own types.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateAlarmModelOperationSerializer : HttpSerializer.NonStreaming<CreateAlarmModelRequest>  {
    
    /**
     * Builds a new request on each call, so nothing is shared between calls; the input goes only
     * into the body, never into the path or query.
     */
    override fun serialize(context: ExecutionContext, input: CreateAlarmModelRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, so there are no path parameters to fill in.
        builder.url.path.encoded = "/alarm-models"
        
        val payload = serializeCreateAlarmModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves alone any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes one JSON object; each JSON key is taken from the name given to its descriptor below.
 */
internal fun serializeCreateAlarmModelOperationBody(context: ExecutionContext, input: CreateAlarmModelRequest) : ByteArray {
    
    val serializer = JsonSerializer()
    val ALARMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmCapabilities"))
    val ALARMEVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmEventActions"))
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val ALARMNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmNotification"))
    val ALARMRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmRule"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("severity"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The object descriptor has to list every field descriptor that is later written inside
    // serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCAPABILITIES_DESCRIPTOR)
        field(ALARMEVENTACTIONS_DESCRIPTOR)
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMMODELNAME_DESCRIPTOR)
        field(ALARMNOTIFICATION_DESCRIPTOR)
        field(ALARMRULE_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Each null property is skipped, so its key is left out of the JSON rather than written as
    // null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct-typed fields are written as nested JSON objects by the document serializer passed
        // for their type.
        input.alarmCapabilities?.let { field(ALARMCAPABILITIES_DESCRIPTOR, it, ::serializeAlarmCapabilitiesDocument) }
        input.alarmEventActions?.let { field(ALARMEVENTACTIONS_DESCRIPTOR, it, ::serializeAlarmEventActionsDocument) }
        input.alarmModelDescription?.let { field(ALARMMODELDESCRIPTION_DESCRIPTOR, it) }
        input.alarmModelName?.let { field(ALARMMODELNAME_DESCRIPTOR, it) }
        input.alarmNotification?.let { field(ALARMNOTIFICATION_DESCRIPTOR, it, ::serializeAlarmNotificationDocument) }
        input.alarmRule?.let { field(ALARMRULE_DESCRIPTOR, it, ::serializeAlarmRuleDocument) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Severity is declared with SerialKind.Integer, so it goes out as a JSON number.
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
        // A null tags list leaves out the key; a non-null empty list still writes "tags": [].
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes hold the finished JSON object, and serialize wraps them as the request body.
    return serializer.toByteArray()
}
