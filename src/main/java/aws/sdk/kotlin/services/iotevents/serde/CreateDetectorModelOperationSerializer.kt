package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDetectorModelOperationSerializer : HttpSerializer.NonStreaming<CreateDetectorModelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDetectorModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/detector-models"
        }

        val payload = serializeCreateDetectorModelOperationBody(context, input)
        // Every request member goes into the JSON body; none is bound to the path, query or
        // headers.
        builder.body = HttpBody.fromBytes(payload)

        // set Content-Type if not already set and we are serializing a body to avoid interfering with raw payloads
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set by the caller untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
