/*
 * Pairs a key with a value, both required. build throws if either is null, and correctErrors
 * defaults each missing one independently.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value metadata pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    /**
     * Backticks let the property use the name value; the null check runs after the check on key.
     */
    public val `value`: kotlin.String = requireNotNull(builder.`value`) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var `value`: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            // Each field is tested on its own, so a Tag with only key set keeps its key and gets
            // an empty value.
            if (this.key == null) this.key = ""
            if (this.`value` == null) this.`value` = ""
            return this
        }
    }
}
