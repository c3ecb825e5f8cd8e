/*
 * Builds the GET request that lists detector models, with a fixed path, no body, and the two
 * optional paging inputs added as query parameters.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDetectorModelsOperationSerializer : HttpSerializer.NonStreaming<ListDetectorModelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDetectorModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/detector-models"
            // Only inputs that are not null become parameters, so a request with neither set sends
            // the bare path. maxResults is turned into text with toString, so 25 becomes "25".
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        return builder
    }
}
