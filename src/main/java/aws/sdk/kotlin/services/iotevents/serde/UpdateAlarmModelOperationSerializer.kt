package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.UpdateAlarmModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAlarmModelOperationSerializer : HttpSerializer.NonStreaming<UpdateAlarmModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAlarmModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The name fills a path segment, so a null value fails here before any request is built.
        require(input.alarmModelName != null) { "alarmModelName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("alarm-models"))
            // Label encoding keeps the name within its own path segment.
            add(PercentEncoding.smithyLabel.encode(input.alarmModelName!!))
        }

        val payload = serializeUpdateAlarmModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
