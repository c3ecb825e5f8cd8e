@file:JvmName("DynamoDbActionKt")

package aws.sdk.kotlin.services.iotevents.model

/**
 * Defines an action that writes to an Amazon DynamoDB table.
 */
public class DynamoDbAction private constructor(builder: Builder) {
    /**
     * The name of the hash key (also called the partition key).
     */
    public val hashKeyField: kotlin.String = requireNotNull(builder.hashKeyField) { "A non-null value must be provided for hashKeyField" }
    /**
     * The data type for the hash key (also called the partition key).
     */
    public val hashKeyType: kotlin.String? = builder.hashKeyType
    /**
     * The value of the hash key (also called the partition key).
     */
    public val hashKeyValue: kotlin.String = requireNotNull(builder.hashKeyValue) { "A non-null value must be provided for hashKeyValue" }
    /**
     * The type of operation to perform.
     */
    public val operation: kotlin.String? = builder.operation
    /**
     * Information needed to configure the payload.
     */
    public val payload: aws.sdk.kotlin.services.iotevents.model.Payload? = builder.payload
    /**
     * The name of the field to which the action payload is written.
     */
    public val payloadField: kotlin.String? = builder.payloadField
    /**
     * The name of the range key (also called the sort key).
     */
    public val rangeKeyField: kotlin.String? = builder.rangeKeyField
    /**
     * The data type for the range key (also called the sort key).
     */
    public val rangeKeyType: kotlin.String? = builder.rangeKeyType
    /**
     * The value of the range key (also called the sort key).
     */
    public val rangeKeyValue: kotlin.String? = builder.rangeKeyValue
    /**
     * The name of the DynamoDB table.
     */
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        /**
         * Starts from an empty Builder, so the block must set hashKeyField, hashKeyValue and
         * tableName or build() throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.iotevents.model.DynamoDbAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DynamoDbAction(")
        append("hashKeyField=$hashKeyField,")
        append("hashKeyType=$hashKeyType,")
        append("hashKeyValue=$hashKeyValue,")
        append("operation=$operation,")
        append("payload=$payload,")
        append("payloadField=$payloadField,")
        append("rangeKeyField=$rangeKeyField,")
        append("rangeKeyType=$rangeKeyType,")
        append("rangeKeyValue=$rangeKeyValue,")
        append("tableName=$tableName")
        append(")")
    }

    /**
     * The required fields are hashed without null handling because construction guarantees they
     * are non-null. Optional fields contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = hashKeyField.hashCode()
        result = 31 * result + (hashKeyType?.hashCode() ?: 0)
        result = 31 * result + (hashKeyValue.hashCode())
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (payloadField?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyField?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyType?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyValue?.hashCode() ?: 0)
        result = 31 * result + (tableName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iotevents.model.DynamoDbAction

        if (hashKeyField != other.hashKeyField) return false
        if (hashKeyType != other.hashKeyType) return false
        if (hashKeyValue != other.hashKeyValue) return false
        if (operation != other.operation) return false
        if (payload != other.payload) return false
        if (payloadField != other.payloadField) return false
        if (rangeKeyField != other.rangeKeyField) return false
        if (rangeKeyType != other.rangeKeyType) return false
        if (rangeKeyValue != other.rangeKeyValue) return false
        if (tableName != other.tableName) return false

        return true
    }

    /**
     * The seeded builder already holds the required fields, so this fails only if the block sets
     * one of them back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.iotevents.model.DynamoDbAction = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the hash key (also called the partition key).
         */
        public var hashKeyField: kotlin.String? = null
        /**
         * The data type for the hash key (also called the partition key).
         */
        public var hashKeyType: kotlin.String? = null
        /**
         * The value of the hash key (also called the partition key).
         */
        public var hashKeyValue: kotlin.String? = null
        /**
         * The type of operation to perform.
         */
        public var operation: kotlin.String? = null
        /**
         * Information needed to configure the payload.
         */
        public var payload: aws.sdk.kotlin.services.iotevents.model.Payload? = null
        /**
         * The name of the field to which the action payload is written.
         */
        public var payloadField: kotlin.String? = null
        /**
         * The name of the range key (also called the sort key).
         */
        public var rangeKeyField: kotlin.String? = null
        /**
         * The data type for the range key (also called the sort key).
         */
        public var rangeKeyType: kotlin.String? = null
        /**
         * The value of the range key (also called the sort key).
         */
        public var rangeKeyValue: kotlin.String? = null
        /**
         * The name of the DynamoDB table.
         */
        public var tableName: kotlin.String? = null

        // Builds a new Payload from the block and replaces any payload already set; earlier
        // payload fields are not merged.
        public fun payload(block: aws.sdk.kotlin.services.iotevents.model.Payload.Builder.() -> Unit) {
            payload = awsSdkKotlinServicesIotEventsModelPayloadDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotevents.model.DynamoDbAction) : this() {
            this.hashKeyField = x.hashKeyField
            this.hashKeyType = x.hashKeyType
            this.hashKeyValue = x.hashKeyValue
            this.operation = x.operation
            // The copy shares the same Payload instance; it is not rebuilt.
            this.payload = x.payload
            this.payloadField = x.payloadField
            this.rangeKeyField = x.rangeKeyField
            this.rangeKeyType = x.rangeKeyType
            this.rangeKeyValue = x.rangeKeyValue
            this.tableName = x.tableName
        }

        // Throws IllegalArgumentException when hashKeyField, hashKeyValue or tableName is null,
        // because those properties use requireNotNull.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotevents.model.DynamoDbAction = DynamoDbAction(this)

        // Fills the three required fields with empty strings when unset, so a later build() passes
        // their non-null checks. Optional fields are left null.
        internal fun correctErrors(): Builder {
            if (hashKeyField == null) hashKeyField = ""
            if (hashKeyValue == null) hashKeyValue = ""
            if (tableName == null) tableName = ""
            return this
        }
    }
}

/**
 * Exposes Payload's builder factory so the payload DSL can reach it.
 */
@PublishedApi
internal val awsSdkKotlinServicesIotEventsModelPayloadDslBuilderRef: aws.sdk.kotlin.services.iotevents.model.Payload.Companion = aws.sdk.kotlin.services.iotevents.model.Payload
