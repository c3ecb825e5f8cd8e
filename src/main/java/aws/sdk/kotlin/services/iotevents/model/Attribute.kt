/*
 * Wraps one required jsonPath string; Example.kt passes "celsius" for its temperature input.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute of an input, given as a JSON path to its value.
 */
public class Attribute private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build() when jsonPath was never set.
     */
    public val jsonPath: kotlin.String = requireNotNull(builder.jsonPath) { "A non-null value must be provided for jsonPath" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Attribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jsonPath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Attribute = Attribute(this)

        /**
         * Substitutes an empty string for a null jsonPath, so build() after this call does not
         * throw.
         */
        internal fun correctErrors(): Builder {
            if (this.jsonPath == null) this.jsonPath = ""
            return this
        }
    }
}
