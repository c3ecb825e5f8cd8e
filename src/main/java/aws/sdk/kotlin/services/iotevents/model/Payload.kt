/*
 * Immutable pair of a content expression string and a PayloadType, and both are required. The
 * companion invoke and copy each configure a Builder and call build, which runs the private
 * constructor. That constructor's requireNotNull checks throw IllegalArgumentException if either
 * builder field is still null. correctErrors is a separate step that fills missing fields with
 * placeholders, so a build that follows it cannot fail those checks.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

class Payload private constructor(builder: Builder) {

    /**
     * Any non-null string passes this check, so only a missing value is rejected, with the message
     * shown.
     */
    val contentExpression: String = requireNotNull(builder.contentExpression) { "A non-null value must be provided for contentExpression" }
    val type: PayloadType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    companion object {
        /**
         * Construct a new instance of this class, overriding the properties using the provided Closure.
         */
        operator fun invoke(block: Builder.() -> Unit): Payload {
          val builder = Builder()
          block(builder)
          return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("Payload(")
        append("contentExpression=$contentExpression,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contentExpression.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Payload

        if (contentExpression != other.contentExpression) return false
        if (type != other.type) return false

        return true
    }

    /**
     * To construct a Payload, use [aws.sdk.kotlin.services.iotevents.model.Payload.Builder].
     */
    fun copy(block: Builder.() -> Unit = {}): Payload {
        // Starts from this instance's non-null values, so the build fails only if the block sets a
        // field back to null.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var contentExpression: String? = null
        var type: PayloadType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Payload) : this() {
            this.contentExpression = x.contentExpression
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Payload = Payload(this)

        /**
         * Replaces each null field with a placeholder and leaves fields that are already set
         * untouched. A null contentExpression becomes an empty string, and a null type becomes
         * SdkUnknown carrying "no value provided". Returning the builder lets build be chained
         * directly after this call.
         */
        internal fun correctErrors(): Builder {
            if (contentExpression == null) {
               contentExpression = ""
            }
            if (type == null) {
               type = PayloadType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
