/*
 * Models an input's configuration as an immutable value that is created only through its nested
 * Builder. Callers set fields inside a lambda passed to the companion invoke or to copy, and build
 * then hands the builder to the private constructor. That constructor throws
 * IllegalArgumentException if creationTime, inputArn, inputName, lastUpdateTime or status is still
 * null, while inputDescription may stay null. copy seeds a new Builder from an existing instance,
 * so a block changes only the fields it sets. correctErrors fills missing required fields with
 * placeholder defaults so that build does not reject the builder.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about the configuration of an input.
 */
public class InputConfiguration private constructor(builder: Builder) {
    /**
     * The time the configuration was created.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The ARN of the input.
     */
    public val inputArn: String = requireNotNull(builder.inputArn) { "A non-null value must be provided for inputArn" }

    /**
     * The description of the input.
     */
    public val inputDescription: String? = builder.inputDescription

    /**
     * The name of the input.
     */
    public val inputName: String = requireNotNull(builder.inputName) { "A non-null value must be provided for inputName" }

    /**
     * The last time the configuration was updated.
     */
    public val lastUpdateTime: Instant = requireNotNull(builder.lastUpdateTime) { "A non-null value must be provided for lastUpdateTime" }

    /**
     * The status of the input.
     */
    public val status: InputStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Runs block on a new Builder and then builds it, so a block that leaves any required
         * field unset makes this call throw IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> Unit): InputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputConfiguration(")
        append("creationTime=$creationTime,")
        append("inputArn=$inputArn,")
        append("inputDescription=$inputDescription,")
        append("inputName=$inputName,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the fields together with the multiplier 31 in declaration order, counting a null
     * inputDescription as 0, so instances that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = creationTime.hashCode()
        result = 31 * result + (inputArn.hashCode())
        result = 31 * result + (inputDescription?.hashCode() ?: 0)
        result = 31 * result + (inputName.hashCode())
        result = 31 * result + (lastUpdateTime.hashCode())
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a null or differently typed argument returns false before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as InputConfiguration

        if (creationTime != other.creationTime) return false
        if (inputArn != other.inputArn) return false
        if (inputDescription != other.inputDescription) return false
        if (inputName != other.inputName) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Because this is public and inline, it depends on the PublishedApi constructor and build.
     * With an empty block it returns a separate instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InputConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null

        public var inputArn: String? = null

        public var inputDescription: String? = null

        public var inputName: String? = null

        public var lastUpdateTime: Instant? = null

        public var status: InputStatus? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x, so copy starts from the current values.
        @PublishedApi
        internal constructor(x: InputConfiguration) : this() {
            this.creationTime = x.creationTime
            this.inputArn = x.inputArn
            this.inputDescription = x.inputDescription
            this.inputName = x.inputName
            this.lastUpdateTime = x.lastUpdateTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): InputConfiguration = InputConfiguration(this)

        // Replaces only the required fields that are null. The two times become the epoch instant,
        // inputArn and inputName become empty strings, and status becomes an SdkUnknown marker.
        // inputDescription stays null, and fields that are already set are kept.
        internal fun correctErrors(): Builder {
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (inputArn == null) inputArn = ""
            if (inputName == null) inputName = ""
            if (lastUpdateTime == null) lastUpdateTime = Instant.fromEpochSeconds(0)
            if (status == null) status = InputStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
