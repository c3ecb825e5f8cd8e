// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime

/**
 * Base of every service exception: the error metadata that setAseErrorMetadata fills from the
 * response.
 */
public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var requestId: String? = null
        internal set
    public var statusCode: Int? = null
        internal set
}
