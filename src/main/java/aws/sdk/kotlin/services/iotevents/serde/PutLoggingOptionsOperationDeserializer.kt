package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutLoggingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutLoggingOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutLoggingOptionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwPutLoggingOptionsError(context, call, payload) }
        val builder = PutLoggingOptionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
