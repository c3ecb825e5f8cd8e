/*
 * Holds an immutable pair of optional parts, the detector model's configuration and its
 * definition, set once from a nested mutable Builder. New instances come from the companion
 * invoke, which runs the caller's block on a fresh Builder and then builds. copy seeds a Builder
 * from an existing instance, so its block changes only the fields it sets. equals, hashCode and
 * toString all read the same two fields in the same order.
 */
package aws.sdk.kotlin.services.iotevents.model

/**
 * Information about the detector model.
 */
public class DetectorModel private constructor(builder: Builder) {
    /**
     * The configuration information for a [DetectorModel].
     */
    public val detectorModelConfiguration: DetectorModelConfiguration? = builder.detectorModelConfiguration

    /**
     * Information that defines how a detector operates.
     */
    public val detectorModelDefinition: DetectorModelDefinition? = builder.detectorModelDefinition

    public companion object {
        /**
         * The constructor is private, so this and copy are the only ways to get an instance, and
         * any property the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotevents.model.DetectorModel {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("DetectorModel(")
        append("detectorModelConfiguration=$detectorModelConfiguration,")
        append("detectorModelDefinition=$detectorModelDefinition")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a model with both parts null hashes to 31 * 0 + 0 = 0.
        var result = detectorModelConfiguration?.hashCode() ?: 0
        result = 31 * result + (detectorModelDefinition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotevents.model.DetectorModel

        // Each part is compared with its own equals, so two models match only when both parts are
        // equal or both are null.
        if (detectorModelConfiguration != other.detectorModelConfiguration) return false
        if (detectorModelDefinition != other.detectorModelDefinition) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotevents.model.DetectorModel {
        // The builder takes the original's references as they are, so the copy shares its nested
        // configuration and definition objects unless the block replaces them.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The configuration information for a [DetectorModel].
         */
        public var detectorModelConfiguration: aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration? = null

        /**
         * Information that defines how a detector operates.
         */
        public var detectorModelDefinition: aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotevents.model.DetectorModel) : this() {
            this.detectorModelConfiguration = x.detectorModelConfiguration
            this.detectorModelDefinition = x.detectorModelDefinition
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotevents.model.DetectorModel = aws.sdk.kotlin.services.iotevents.model.DetectorModel(this)

        /**
         * Returns the builder unchanged, since no field is adjusted here.
         */
        internal fun correctErrors(): Builder {

            return this
        }
        /**
         * Each call builds a new configuration from the block and replaces any earlier value; it
         * does not edit the one already set.
         */
        public inline fun detectorModelConfiguration(crossinline block: aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration.Builder.() -> kotlin.Unit) { this.detectorModelConfiguration = aws.sdk.kotlin.services.iotevents.model.DetectorModelConfiguration {
            block(this)
        } }
        public inline fun detectorModelDefinition(crossinline block: aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition.Builder.() -> kotlin.Unit) { this.detectorModelDefinition = aws.sdk.kotlin.services.iotevents.model.DetectorModelDefinition {
            block(this)
        } }

    }
}
