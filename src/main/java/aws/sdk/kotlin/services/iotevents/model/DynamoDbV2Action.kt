/*
 * Describes writing a payload to a named table. The constructor requires tableName, while payload
 * may be null.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Writes the action payload to a DynamoDB table as one column.
 */
public class DynamoDbV2Action private constructor(builder: Builder) {
    public val payload: Payload? = builder.payload
    /**
     * Throws IllegalArgumentException at build() if tableName was never set.
     */
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DynamoDbV2Action = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var payload: Payload? = null
        public var tableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DynamoDbV2Action = DynamoDbV2Action(this)

        /**
         * Fills a missing tableName with an empty string so that the following build() does not
         * throw. A table name that is already set is left as is.
         */
        internal fun correctErrors(): Builder {
            if (this.tableName == null) this.tableName = ""
            return this
        }
    }
}
