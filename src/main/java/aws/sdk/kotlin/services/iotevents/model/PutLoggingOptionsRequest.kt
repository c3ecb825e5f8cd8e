/*
 * Request value carrying optional LoggingOptions, made through its Builder by the companion invoke
 * or by copy, with build calling the private constructor. Equality, hashing and text output depend
 * only on loggingOptions, and a null value hashes to 0. Besides assigning the property directly,
 * the Builder offers a block setter that constructs the LoggingOptions in place.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

class PutLoggingOptionsRequest private constructor(builder: Builder) {

    val loggingOptions: LoggingOptions? = builder.loggingOptions

    companion object {
        /**
         * Construct a new instance of this class, overriding the properties using the provided Closure.
         */
        operator fun invoke(block: Builder.() -> Unit): PutLoggingOptionsRequest {
          val builder = Builder()
          block(builder)
          return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("PutLoggingOptionsRequest(")
        append("loggingOptions=$loggingOptions")
        append(")")
    }

    override fun hashCode(): Int = loggingOptions.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutLoggingOptionsRequest

        // Delegates to LoggingOptions equality, so two requests match when their options compare
        // equal or when both options are null.
        if (loggingOptions != other.loggingOptions) return false

        return true
    }

    /**
     * To construct a PutLoggingOptionsRequest, use [aws.sdk.kotlin.services.iotevents.model.PutLoggingOptionsRequest.Builder].
     */
    fun copy(block: Builder.() -> Unit = {}): PutLoggingOptionsRequest {
        // The new builder starts with this request's loggingOptions, so a block that sets nothing
        // yields an equal request.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var loggingOptions: LoggingOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutLoggingOptionsRequest) : this() {
            this.loggingOptions = x.loggingOptions
        }

        @PublishedApi
        internal fun build(): PutLoggingOptionsRequest = PutLoggingOptionsRequest(this)

        /**
         * Builds a fresh LoggingOptions from the block through its companion invoke and replaces
         * any value set earlier. The new value is not merged with the old options, so fields the
         * block omits are not carried over.
         */
        fun loggingOptions(block: LoggingOptions.Builder.() -> Unit) {
            this.loggingOptions = aws.sdk.kotlin.services.iotevents.model.LoggingOptions.invoke(block)
        }

        /**
         * loggingOptions is optional, so no defaults are applied and the builder is returned as it
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
