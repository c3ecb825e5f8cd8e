package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDetectorModelsOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectorModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectorModelsResponse {
        val response = call.response
        // The throw helper returns Nothing, so an error status never builds a response.
        if (!response.status.isSuccess()) throwListDetectorModelsError(context, call, payload)
        val builder = ListDetectorModelsResponse.Builder()
        // A missing body leaves all fields unset.
        if (payload != null) {
            deserializeListDetectorModelsOperationBody(builder, payload)
        }
        // Applied whether or not a body was read, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
