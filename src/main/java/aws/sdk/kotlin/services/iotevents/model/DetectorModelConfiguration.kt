package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the configuration of the detector model.
 */
public class DetectorModelConfiguration private constructor(builder: Builder) {
    /**
     * The time the detector model was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The ARN of the detector model.
     */
    public val detectorModelArn: String? = builder.detectorModelArn

    /**
     * A brief description of the detector model.
     */
    public val detectorModelDescription: String? = builder.detectorModelDescription

    /**
     * The name of the detector model.
     */
    public val detectorModelName: String? = builder.detectorModelName

    /**
     * The version of the detector model.
     */
    public val detectorModelVersion: String? = builder.detectorModelVersion

    /**
     * The evaluation method of the detector model.
     */
    public val evaluationMethod: aws.sdk.kotlin.services.iotevents.model.EvaluationMethod? = builder.evaluationMethod

    /**
     * The value used to identify a detector instance.
     */
    public val key: String? = builder.key

    /**
     * The time the detector model was last updated.
     */
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime

    /**
     * The ARN of the role used by the detector model.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * The status of the detector model.
     */
    public val status: aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus? = builder.status

    /**
     * Properties not set in block stay null. No field is required, so an empty block gives an
     * all-null configuration.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration {
            val builder = DetectorModelConfiguration.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Every field is printed in declaration order; unset ones appear as null.
     */
    override fun toString(): String = buildString {
        append("DetectorModelConfiguration(")
        append("creationTime=$creationTime,")
        append("detectorModelArn=$detectorModelArn,")
        append("detectorModelDescription=$detectorModelDescription,")
        append("detectorModelName=$detectorModelName,")
        append("detectorModelVersion=$detectorModelVersion,")
        append("evaluationMethod=$evaluationMethod,")
        append("key=$key,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("roleArn=$roleArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Fields are folded in declaration order, each null contributing 0. With only creationTime set
     * to a value hashing to 7, the result is 7*31^9, wrapped to Int. Keep this field list
     * identical to equals so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (detectorModelArn?.hashCode() ?: 0)
        result = 31 * result + (detectorModelDescription?.hashCode() ?: 0)
        result = 31 * result + (detectorModelName?.hashCode() ?: 0)
        result = 31 * result + (detectorModelVersion?.hashCode() ?: 0)
        result = 31 * result + (evaluationMethod?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; null or any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration

        // Every field, both timestamps included, must match; two configurations differing only in
        // lastUpdateTime are unequal.
        if (creationTime != other.creationTime) return false
        if (detectorModelArn != other.detectorModelArn) return false
        if (detectorModelDescription != other.detectorModelDescription) return false
        if (detectorModelName != other.detectorModelName) return false
        if (detectorModelVersion != other.detectorModelVersion) return false
        if (evaluationMethod != other.evaluationMethod) return false
        if (key != other.key) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copies all ten fields by reference into a new builder before block runs, so block only needs
     * to set what changes. With the default block the result equals this instance.
     */
    public fun copy(block: aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The time the detector model was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ARN of the detector model.
         */
        public var detectorModelArn: String? = null

        /**
         * A brief description of the detector model.
         */
        public var detectorModelDescription: String? = null

        /**
         * The name of the detector model.
         */
        public var detectorModelName: String? = null

        /**
         * The version of the detector model.
         */
        public var detectorModelVersion: String? = null

        /**
         * The evaluation method of the detector model.
         */
        public var evaluationMethod: aws.sdk.kotlin.services.iotevents.model.EvaluationMethod? = null

        /**
         * The value used to identify a detector instance.
         */
        public var key: String? = null

        /**
         * The time the detector model was last updated.
         */
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ARN of the role used by the detector model.
         */
        public var roleArn: String? = null

        /**
         * The status of the detector model.
         */
        public var status: aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus? = null

        /**
         * Published so public inline code can reach it while callers outside the module cannot
         * construct a builder directly.
         */
        @kotlin.PublishedApi
        internal constructor()

        /**
         * Must assign every property; one left out here would be silently reset to null by copy.
         */
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration) : this() {
            this.creationTime = x.creationTime
            this.detectorModelArn = x.detectorModelArn
            this.detectorModelDescription = x.detectorModelDescription
            this.detectorModelName = x.detectorModelName
            this.detectorModelVersion = x.detectorModelVersion
            this.evaluationMethod = x.evaluationMethod
            this.key = x.key
            this.lastUpdateTime = x.lastUpdateTime
            this.roleArn = x.roleArn
            this.status = x.status
        }

        /**
         * No validation happens here; whatever the builder holds is taken as is.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration = aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration(this)

        internal fun correctErrors(): DetectorModelConfiguration.Builder {

            return this
        }
    }
}
