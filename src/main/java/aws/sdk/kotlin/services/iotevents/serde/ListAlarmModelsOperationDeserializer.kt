package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ListAlarmModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAlarmModelsOperationDeserializer : HttpDeserializer.NonStreaming<ListAlarmModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAlarmModelsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAlarmModelsError(context, call, payload)
        val builder = ListAlarmModelsResponse.Builder()
        if (payload != null) {
            deserializeListAlarmModelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
