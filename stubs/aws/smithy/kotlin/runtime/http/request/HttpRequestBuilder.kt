// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * The path and query of a request; both are kept in their encoded form.
 */
public class UrlBuilder {
    public val path: Path = Path()
    public val parameters: Parameters = Parameters()

    /**
     * The encoded path with its query string, if any, as sent after the endpoint.
     */
    public val encodedPathAndQuery: String
        get() = if (parameters.encoded.isEmpty()) path.encoded else path.encoded + "?" + parameters.encoded.joinToString("&")

    public class Path {
        public var encoded: String = ""

        /**
         * Each added segment must already be encoded; the segments are joined under "/".
         */
        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
        }
    }

    public class Parameters {
        internal val encoded = mutableListOf<String>()

        /**
         * Takes names and values as plain text and encodes each with the given encoding.
         */
        public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
            Decoded(encoding).block()
        }

        public inner class Decoded(private val encoding: PercentEncoding) {
            public fun add(name: String, value: String) {
                encoded.add(encoding.encode(name) + "=" + encoding.encode(value))
            }
        }
    }
}
