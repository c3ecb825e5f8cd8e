package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the detector model version.
 */
public class DetectorModelVersionSummary private constructor(builder: Builder) {
    /**
     * The time the detector model version was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The ARN of the detector model version.
     */
    public val detectorModelArn: kotlin.String? = builder.detectorModelArn
    /**
     * The name of the detector model.
     */
    public val detectorModelName: kotlin.String? = builder.detectorModelName
    /**
     * The version of the detector model.
     */
    public val detectorModelVersion: kotlin.String? = builder.detectorModelVersion
    /**
     * The evaluation method of the detector model version.
     */
    public val evaluationMethod: aws.sdk.kotlin.services.iotevents.model.EvaluationMethod? = builder.evaluationMethod
    /**
     * The last time the detector model version was updated.
     */
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime
    /**
     * The ARN of the role used by the detector model version.
     */
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * The status of the detector model version.
     */
    public val status: aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus? = builder.status

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, so any field the block
         * leaves unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectorModelVersionSummary(")
        append("creationTime=$creationTime,")
        append("detectorModelArn=$detectorModelArn,")
        append("detectorModelName=$detectorModelName,")
        append("detectorModelVersion=$detectorModelVersion,")
        append("evaluationMethod=$evaluationMethod,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("roleArn=$roleArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines fields in the same order equals compares them, with null counting as 0. Equal
     * instances therefore hash equally. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (detectorModelArn?.hashCode() ?: 0)
        result = 31 * result + (detectorModelName?.hashCode() ?: 0)
        result = 31 * result + (detectorModelVersion?.hashCode() ?: 0)
        result = 31 * result + (evaluationMethod?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass, so this also returns false for null. Exact class
        // comparison keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary

        if (creationTime != other.creationTime) return false
        if (detectorModelArn != other.detectorModelArn) return false
        if (detectorModelName != other.detectorModelName) return false
        if (detectorModelVersion != other.detectorModelVersion) return false
        if (evaluationMethod != other.evaluationMethod) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block overrides only the fields it assigns. With
     * the default empty block the result equals this one but is a separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The time the detector model version was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ARN of the detector model version.
         */
        public var detectorModelArn: kotlin.String? = null
        /**
         * The name of the detector model.
         */
        public var detectorModelName: kotlin.String? = null
        /**
         * The version of the detector model.
         */
        public var detectorModelVersion: kotlin.String? = null
        /**
         * The evaluation method of the detector model version.
         */
        public var evaluationMethod: aws.sdk.kotlin.services.iotevents.model.EvaluationMethod? = null
        /**
         * The last time the detector model version was updated.
         */
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ARN of the role used by the detector model version.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The status of the detector model version.
         */
        public var status: aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionStatus? = null

        // @PublishedApi lets public inline code call these constructors while they stay hidden
        // from ordinary callers.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary) : this() {
            // Fields are copied by reference.
            this.creationTime = x.creationTime
            this.detectorModelArn = x.detectorModelArn
            this.detectorModelName = x.detectorModelName
            this.detectorModelVersion = x.detectorModelVersion
            this.evaluationMethod = x.evaluationMethod
            this.lastUpdateTime = x.lastUpdateTime
            this.roleArn = x.roleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotevents.model.DetectorModelVersionSummary = DetectorModelVersionSummary(this)

        // Returns the builder unchanged because every field here is optional, so build() has
        // nothing to reject.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
