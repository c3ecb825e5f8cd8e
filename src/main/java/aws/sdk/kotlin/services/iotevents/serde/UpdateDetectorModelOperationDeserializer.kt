package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorModelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDetectorModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDetectorModelResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwUpdateDetectorModelError(context, call, payload)
        }

        val builder = UpdateDetectorModelResponse.Builder()
        if (payload != null) {
            deserializeUpdateDetectorModelOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so build() sees the same builder state either
        // way.
        builder.correctErrors()

        return builder.build()
    }
}
