/*
 * Models an input definition that holds a required list of attributes and is created through the
 * nested Builder, by way of the companion invoke or copy. build passes the builder to the private
 * constructor, which throws IllegalArgumentException when attributes is null but accepts an empty
 * list. Equality and hashing delegate to the list, so two definitions whose attributes are equal
 * and in the same order compare equal.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The definition of the input.
 */
public class InputDefinition private constructor(builder: Builder) {
    /**
     * The attributes made available by the input.
     */
    public val attributes: List<Attribute> = requireNotNull(builder.attributes) { "A non-null value must be provided for attributes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputDefinition(")
        append("attributes=$attributes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attributes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputDefinition

        if (attributes != other.attributes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InputDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: List<Attribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputDefinition) : this() {
            this.attributes = x.attributes
        }

        @PublishedApi
        internal fun build(): InputDefinition = InputDefinition(this)

        // Substitutes an empty list only when attributes is null, so build succeeds afterwards.
        internal fun correctErrors(): Builder {
            if (attributes == null) attributes = emptyList()
            return this
        }
    }
}
