/*
 * Builds the HTTP request for an IoT Events UpdateAlarmModel call.
 * UpdateAlarmModelOperationSerializer puts the alarm model name into the URL path. It then asks
 * serializeUpdateAlarmModelOperationBody for the JSON body, which holds the remaining request
 * fields. The body is attached to the request, and a JSON content type is added when the body is
 * non-empty.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAlarmModelOperationSerializer : HttpSerializer.NonStreaming<UpdateAlarmModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAlarmModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The name forms part of the path, so a null name stops serialization with an
        // IllegalArgumentException before any request is built.
        require(input.alarmModelName != null) { "alarmModelName is bound to the URI and must not be null" }
        // The path becomes alarm-models/{name}. The name is encoded as a single segment, so a name
        // with a space would appear as %20 in that segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("alarm-models"))
            add(PercentEncoding.smithyLabel.encode(input.alarmModelName))
        }

        val payload = serializeUpdateAlarmModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is set only for a non-empty body. setMissing keeps any
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request fields other than alarmModelName as one JSON object and returns its bytes.
 */
internal fun serializeUpdateAlarmModelOperationBody(context: ExecutionContext, input: UpdateAlarmModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmCapabilities"))
    val ALARMEVENTACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmEventActions"))
    val ALARMMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelDescription"))
    val ALARMNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmNotification"))
    val ALARMRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmRule"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("severity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCAPABILITIES_DESCRIPTOR)
        field(ALARMEVENTACTIONS_DESCRIPTOR)
        field(ALARMMODELDESCRIPTION_DESCRIPTOR)
        field(ALARMNOTIFICATION_DESCRIPTOR)
        field(ALARMRULE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
    }
    // Each field is written only when non-null, so unset properties are left out of the JSON
    // rather than sent as null. Nested structures are handed to their own document serializer
    // functions.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alarmCapabilities?.let { field(ALARMCAPABILITIES_DESCRIPTOR, it, ::serializeAlarmCapabilitiesDocument) }
        input.alarmEventActions?.let { field(ALARMEVENTACTIONS_DESCRIPTOR, it, ::serializeAlarmEventActionsDocument) }
        input.alarmModelDescription?.let { field(ALARMMODELDESCRIPTION_DESCRIPTOR, it) }
        input.alarmNotification?.let { field(ALARMNOTIFICATION_DESCRIPTOR, it, ::serializeAlarmNotificationDocument) }
        input.alarmRule?.let { field(ALARMRULE_DESCRIPTOR, it, ::serializeAlarmRuleDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
    }
    // The bytes returned here become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
