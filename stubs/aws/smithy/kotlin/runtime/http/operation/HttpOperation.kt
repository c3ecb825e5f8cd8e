// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse as JdkHttpResponse

public interface HttpSerializer<T> {
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<T> {
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

private val httpClient: HttpClient = HttpClient.newHttpClient()

/**
 * Runs one operation: serializes the input, sends it to endpointUrl plus the request's path and
 * query, and hands the answer with its body bytes (null when empty) to the deserializer.
 */
public fun <I, O> roundTrip(
    endpointUrl: String,
    input: I,
    serializer: HttpSerializer.NonStreaming<I>,
    deserializer: HttpDeserializer.NonStreaming<O>,
): O {
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    val jdkRequest = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery))
    request.headers.entries.forEach { jdkRequest.header(it.key, it.value) }
    val body = request.body.readAll()
    jdkRequest.method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))

    val answer = httpClient.send(jdkRequest.build(), JdkHttpResponse.BodyHandlers.ofByteArray())
    val headers = Headers()
    answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
    val payload = answer.body().takeIf { it.isNotEmpty() }
    val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload)))
    return deserializer.deserialize(context, call, payload)
}
