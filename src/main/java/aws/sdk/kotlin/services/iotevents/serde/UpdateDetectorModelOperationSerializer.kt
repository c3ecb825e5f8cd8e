/*
 * Builds the HTTP request that updates a detector model. The serializer class puts the model name
 * into the URL path and asks serializeUpdateDetectorModelOperationBody for a JSON body holding the
 * remaining members. The name travels only in the path, never in the body, and it must be present
 * before anything else is built.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.UpdateDetectorModelRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateDetectorModelOperationSerializer : HttpSerializer.NonStreaming<UpdateDetectorModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDetectorModelRequest): HttpRequestBuilder {
        // requireNotNull throws IllegalArgumentException with this message when the name is null,
        // so no request is built without its path label.
        val detectorModelNameLabel = requireNotNull(input.detectorModelName) { "detectorModelName is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("detector-models"))
            // The fixed detector-models segment comes first and the name follows as a single
            // label-encoded segment, giving /detector-models/{name}.
            add(PercentEncoding.smithyLabel.encode(detectorModelNameLabel))
        }
        val payload = serializeUpdateDetectorModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves alone any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateDetectorModelOperationBody(context: ExecutionContext, input: UpdateDetectorModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationMethod"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    // Only members that are set are written, in call order. evaluationMethod goes out as its value
    // string rather than as the enum object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.detectorModelDefinition?.let { field(DETECTORMODELDEFINITION_DESCRIPTOR, it, ::serializeDetectorModelDefinitionDocument) }
        input.detectorModelDescription?.let { field(DETECTORMODELDESCRIPTION_DESCRIPTOR, it) }
        input.evaluationMethod?.let { field(EVALUATIONMETHOD_DESCRIPTOR, it.value) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
