/*
 * Builds the HTTP request for the IoT Events CreateInput operation. CreateInputOperationSerializer
 * sets a fixed POST to "/inputs" and takes its body from serializeCreateInputOperationBody, which
 * writes the request's non-null fields as one JSON object. The Content-Type header is then set
 * from whether that body is empty.
 */
@file:JvmName("CreateInputOperationSerializerKt")

package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.CreateInputRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateInputOperationSerializer : HttpSerializer.NonStreaming<CreateInputRequest> {
    override fun serialize(context: ExecutionContext, input: CreateInputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no parameters, so every request field travels in the JSON body.
        builder.url.path.encoded = "/inputs"

        val payload = serializeCreateInputOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller already set and only fills it in for a
        // non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Each member is written only when its value is non-null, so a request with every field null
 * yields an empty JSON object.
 */
internal fun serializeCreateInputOperationBody(context: ExecutionContext, input: CreateInputRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputDefinition"))
    val INPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputDescription"))
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTDEFINITION_DESCRIPTOR)
        field(INPUTDESCRIPTION_DESCRIPTOR)
        field(INPUTNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested inputDefinition object is written by serializeInputDefinitionDocument.
        input.inputDefinition?.let { field(INPUTDEFINITION_DESCRIPTOR, it, ::serializeInputDefinitionDocument) }
        input.inputDescription?.let { field(INPUTDESCRIPTION_DESCRIPTOR, it) }
        input.inputName?.let { field(INPUTNAME_DESCRIPTOR, it) }
        // A null tags list omits the key entirely, while an empty list is written as an empty JSON
        // array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Tags are written in list order, each as an object through serializeTagDocument.
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
