package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateAlarmModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAlarmModelOperationDeserializer : HttpDeserializer.NonStreaming<CreateAlarmModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAlarmModelResponse {
        val response = call.response
        // A non-success status never reaches the builder. The error function returns Nothing, so
        // this branch always throws.
        if (!response.status.isSuccess()) {
            throwCreateAlarmModelError(context, call, payload)
        }

        val builder = CreateAlarmModelResponse.Builder()
        // A null payload leaves every response field unset, but the response is still built.
        if (payload != null) {
            deserializeCreateAlarmModelOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
