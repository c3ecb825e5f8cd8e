package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.DeleteAlarmModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlarmModelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAlarmModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAlarmModelResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDeleteAlarmModelError(context, call, payload) }

        // The body is never read on success, so the result always has no members set from the
        // payload.
        val builder = DeleteAlarmModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
