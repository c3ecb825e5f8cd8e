package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDetectorModelOperationDeserializer : HttpDeserializer.NonStreaming<CreateDetectorModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDetectorModelResponse {
        // A non-2xx status never returns; the error helper always throws, so no response is built
        // from an error body.
        if (!call.response.status.isSuccess()) { throwCreateDetectorModelError(context, call, payload) }

        val builder = CreateDetectorModelResponse.Builder()

        // An absent body still yields a response, just with every field left unset.
        if (payload != null) {
            deserializeCreateDetectorModelOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
