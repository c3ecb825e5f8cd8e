// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encoding for URL parts: RFC 3986 unreserved characters stay, every other byte of the
 * UTF-8 form becomes %XX, so an encoded label or parameter never spans a "/", "?" or "&".
 */
public class PercentEncoding private constructor() {
    public fun encode(text: String): String = buildString {
        for (byte in text.toByteArray(Charsets.UTF_8)) {
            val c = byte.toInt() and 0xff
            if (c.toChar() in UNRESERVED) append(c.toChar()) else append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        public val path: PercentEncoding = PercentEncoding()
        public val smithyLabel: PercentEncoding = PercentEncoding()
    }
}
