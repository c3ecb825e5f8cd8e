/*
 * Builds the PUT request that sets logging options: a fixed path plus a JSON body.
 * serializePutLoggingOptionsOperationBody writes one optional loggingOptions member into a
 * JsonSerializer and returns the bytes, which the request wraps as its body.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutLoggingOptionsOperationSerializer : HttpSerializer.NonStreaming<PutLoggingOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutLoggingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/logging"
        // The body is produced in full before the headers are looked at, because the Content-Type
        // check below depends on which kind of body it is.
        val payload = serializePutLoggingOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only if no earlier step set it, and the check skips the
        // header altogether for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutLoggingOptionsOperationBody(context: ExecutionContext, input: PutLoggingOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGINGOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null loggingOptions still closes the struct, so the body is {} rather than empty.
        input.loggingOptions?.let { field(LOGGINGOPTIONS_DESCRIPTOR, it, ::serializeLoggingOptionsDocument) }
    }
    // toByteArray is called only after serializeStruct returns, so the bytes hold the complete
    // object.
    return serializer.toByteArray()
}
