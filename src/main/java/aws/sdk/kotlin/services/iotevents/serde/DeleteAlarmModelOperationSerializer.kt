/*
 * Builds the HTTP request for deleting an alarm model. It is a DELETE with no body set, and its
 * path is the fixed segment alarm-models followed by the encoded model name.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteAlarmModelOperationSerializer : HttpSerializer.NonStreaming<DeleteAlarmModelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAlarmModelRequest): HttpRequestBuilder {
        // The name is part of the path, so a null name fails here with IllegalArgumentException
        // before any request is built.
        val alarmModelNameLabel = requireNotNull(input.alarmModelName) { "alarmModelName is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("alarm-models"))
            // The name uses the smithyLabel encoding rather than the path encoding, so a name like
            // my model becomes my%20model in the path.
            add(PercentEncoding.smithyLabel.encode(alarmModelNameLabel))
        }
        return builder
    }
}
