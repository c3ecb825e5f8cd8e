/*
 * Checks operation serde without a network. failWith feeds a built HTTP error response to the
 * createInput response deserializer and returns what it throws, and the list detector model
 * versions serializer is called directly so the URL it builds can be inspected.
 */
package aws.sdk.kotlin.services.iotevents.serde

import aws.sdk.kotlin.services.iotevents.model.IotEventsException
import aws.sdk.kotlin.services.iotevents.model.ListDetectorModelVersionsRequest
import aws.sdk.kotlin.services.iotevents.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationSerdeTest {
    private fun failWith(status: Int, code: String?, body: String): IotEventsException {
        // The X-Amzn-ErrorType header carries the error code when one is given. Passing null
        // leaves the header out.
        val headers = Headers().apply { if (code != null) set("X-Amzn-ErrorType", code) }
        val payload = body.toByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload)))
        // The same bytes serve as both the response body and the payload argument. assertThrows
        // accepts any subclass, so the callers check the exact class afterwards.
        return assertThrows<IotEventsException> { CreateInputOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
    }

    @Test
    fun `an error response becomes the exception its code names`() {
        val known = failWith(409, "ResourceAlreadyExistsException", """{"message": "input temperature already exists"}""")
        assertEquals(ResourceAlreadyExistsException::class, known::class)
        assertEquals("input temperature already exists", known.message)
        assertEquals("ResourceAlreadyExistsException", known.errorCode)
        assertEquals(409, known.statusCode)

        // An unrecognized code falls back to the base IotEventsException but keeps the code text.
        val unknown = failWith(400, "SomethingNewException", """{"message": "new"}""")
        assertEquals(IotEventsException::class, unknown::class)
        assertEquals("new", unknown.message)
        assertEquals("SomethingNewException", unknown.errorCode)

        // With no code header and an HTML body nothing can be parsed, so a fixed message is used
        // while the status survives.
        val unreadable = failWith(502, null, "<html>Bad Gateway</html>")
        assertEquals(IotEventsException::class, unreadable::class)
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertEquals(502, unreadable.statusCode)
    }

    @Test
    fun `list detector model versions puts the name in one path segment and adds only the paging values set`() {
        val serializer = ListDetectorModelVersionsOperationSerializer()

        val first = serializer.serialize(ExecutionContext(), ListDetectorModelVersionsRequest { detectorModelName = "boiler room/2" })
        // The space becomes %20 and the slash %2F, keeping the name in one segment before
        // /versions.
        assertEquals("/detector-models/boiler%20room%2F2/versions", first.url.encodedPathAndQuery)

        val paged = serializer.serialize(ExecutionContext(), ListDetectorModelVersionsRequest {
            detectorModelName = "boiler"
            maxResults = 1
            nextToken = "a b&c"
        })
        // Only the paging values that were set appear in the query. The & in the token is encoded
        // as %26 so it cannot start a new parameter.
        assertEquals("/detector-models/boiler/versions?maxResults=1&nextToken=a%20b%26c", paged.url.encodedPathAndQuery)

        // A missing detectorModelName leaves the path unfillable, so serialization fails with
        // IllegalArgumentException.
        assertThrows<IllegalArgumentException> { serializer.serialize(ExecutionContext(), ListDetectorModelVersionsRequest {}) }
    }
}
