package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDetectorModelVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectorModelVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectorModelVersionsResponse {
        val response = call.response
        // The throw helper returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListDetectorModelVersionsError(context, call, payload)
        val builder = ListDetectorModelVersionsResponse.Builder()
        // A null payload leaves every field unset rather than failing.
        if (payload != null) {
            deserializeListDetectorModelVersionsOperationBody(builder, payload)
        }
        // Runs on both paths, so build() sees the corrected builder even with no body.
        builder.correctErrors()
        return builder.build()
    }
}
