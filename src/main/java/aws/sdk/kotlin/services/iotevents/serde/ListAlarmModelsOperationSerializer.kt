/*
 * Builds the HTTP request for listing alarm models: a GET to the fixed path /alarm-models, with
 * maxResults and nextToken added as query parameters only when the request sets them.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAlarmModelsOperationSerializer : HttpSerializer.NonStreaming<ListAlarmModelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAlarmModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
                path.encoded = "/alarm-models"
                parameters.decodedParameters(PercentEncoding.smithyLabel) {
                    // maxResults is an integer rendered as text, so 25 becomes maxResults=25; a
                    // null field adds no parameter, and with both fields null the URL carries no
                    // query string.
                    input.maxResults?.let { value -> add("maxResults", value.toString()) }
                    input.nextToken?.let { value -> add("nextToken", value) }
                }
            }
        return builder
    }
}
