/*
 * Builds the GET request that lists the versions of one detector model: the path is
 * /detector-models/{detectorModelName}/versions, and maxResults and nextToken become query
 * parameters only when they are set.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDetectorModelVersionsOperationSerializer : HttpSerializer.NonStreaming<ListDetectorModelVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDetectorModelVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
                // A null detectorModelName fails here with IllegalArgumentException before any
                // path segment is written, since the path cannot be formed without it.
                val detectorModelNameLabel = requireNotNull(input.detectorModelName) { "detectorModelName is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.path.encode("detector-models"))
                    // Only the model name uses label encoding; the two fixed segments go through
                    // path encoding.
                    add(PercentEncoding.smithyLabel.encode(detectorModelNameLabel))
                    add(PercentEncoding.path.encode("versions"))
                }
                parameters.decodedParameters(PercentEncoding.smithyLabel) {
                    input.maxResults?.let { value -> add("maxResults", value.toString()) }
                    input.nextToken?.let { value -> add("nextToken", value) }
                }
            }
        return builder
    }
}
