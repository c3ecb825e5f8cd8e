package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateInputResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateInputOperationDeserializer : HttpDeserializer.NonStreaming<CreateInputResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInputResponse {
        val response = call.response
        // throwCreateInputError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) { throwCreateInputError(context, call, payload) }

        val builder = CreateInputResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) { deserializeCreateInputOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
