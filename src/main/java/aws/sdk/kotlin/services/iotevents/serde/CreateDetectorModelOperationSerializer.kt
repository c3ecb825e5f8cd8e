/*
 * Builds the HTTP request for creating a detector model: a POST to /detector-models with a JSON
 * body. serialize sets the method and path, then calls serializeCreateDetectorModelOperationBody
 * to produce the bytes. That function pairs each request property with a field descriptor naming
 * its JSON member. It writes only non-null properties and hands nested structures and tag elements
 * to their own document serializers.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateDetectorModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDetectorModelOperationSerializer : HttpSerializer.NonStreaming<CreateDetectorModelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDetectorModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // The path is a fixed literal with no request values substituted, so it is set in encoded
        // form directly.
        builder.url {
            path.encoded = "/detector-models"
        }

        val payload = serializeCreateDetectorModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // set Content-Type if not already set and we are serializing a body to avoid interfering with raw payloads
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateDetectorModelOperationBody(context: ExecutionContext, input: CreateDetectorModelRequest): ByteArray {
    // Each descriptor pairs a serial kind with the exact JSON member name; OBJ_DESCRIPTOR below
    // registers all seven of them for the struct.
    val serializer = JsonSerializer()
    val DETECTORMODELDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorModelDefinition"))
    val DETECTORMODELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelDescription"))
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val EVALUATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationMethod"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELDEFINITION_DESCRIPTOR)
        field(DETECTORMODELDESCRIPTION_DESCRIPTOR)
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(EVALUATIONMETHOD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // only fields that are set are written
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested definition structure is written by serializeDetectorModelDefinitionDocument
        // rather than inline.
        input.detectorModelDefinition?.let { field(DETECTORMODELDEFINITION_DESCRIPTOR, it, ::serializeDetectorModelDefinitionDocument) }
        input.detectorModelDescription?.let { field(DETECTORMODELDESCRIPTION_DESCRIPTOR, it) }
        input.detectorModelName?.let { field(DETECTORMODELNAME_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.evaluationMethod?.let { field(EVALUATIONMETHOD_DESCRIPTOR, it.value) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // A null tags list omits the member. A non-null empty list still calls listField with no
        // elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagDocument so it is written as a
                    // structured list element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken after serializeStruct has finished writing the whole object.
    return serializer.toByteArray()
}
