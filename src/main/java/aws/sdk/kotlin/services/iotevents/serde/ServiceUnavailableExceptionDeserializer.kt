/*
 * Builds a ServiceUnavailableException carrying only the parsed restJson1 error message.
 * throwPutLoggingOptionsError calls it for the "ServiceUnavailableException" code and then sets
 * the metadata.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    /**
     * The payload is parsed again here, even though the caller has already parsed it once to read
     * the code.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException =
        ServiceUnavailableException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
