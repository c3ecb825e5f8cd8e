/*
 * Collects the definition, description, name and tags for creating an input. invoke applies the
 * caller's block to a fresh Builder, and build() freezes the values into read-only properties.
 * None of the four fields is required at construction.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateInput operation.
 */
public class CreateInputRequest private constructor(builder: Builder) {
    public val inputDefinition: InputDefinition? = builder.inputDefinition
    public val inputDescription: kotlin.String? = builder.inputDescription
    public val inputName: kotlin.String? = builder.inputName
    /**
     * Holds the same list instance the builder held, because build() does not copy it.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInputRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputDefinition: InputDefinition? = null
        public var inputDescription: kotlin.String? = null
        public var inputName: kotlin.String? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateInputRequest = CreateInputRequest(this)
    }
}
