/*
 * Models an input's identifiers as an immutable value that holds two optional nested identifiers;
 * the constructor checks neither, so either may be null. Callers fill the nested Builder inside
 * the companion invoke or copy. The Builder also offers lambda setters that create each nested
 * identifier through the companion references declared at the end of the file. build never rejects
 * missing fields here, and correctErrors has nothing to fill, so it returns the builder unchanged.
 * Equality and hashing cover both identifiers, and a null identifier hashes as 0.
 */
@file:JvmName("InputIdentifierKt")

package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifiers of an input.
 */
public class InputIdentifier private constructor(builder: Builder) {
    /**
     * The IoT Events input identifier.
     */
    public val iotEventsInputIdentifier: IotEventsInputIdentifier? = builder.iotEventsInputIdentifier

    /**
     * The IoT SiteWise input identifier.
     */
    public val iotSiteWiseInputIdentifier: IotSiteWiseInputIdentifier? = builder.iotSiteWiseInputIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputIdentifier(")
        append("iotEventsInputIdentifier=$iotEventsInputIdentifier,")
        append("iotSiteWiseInputIdentifier=$iotSiteWiseInputIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with both identifiers null the result is 31 * 0 + 0 = 0.
        var result = iotEventsInputIdentifier?.hashCode() ?: 0
        result = 31 * result + (iotSiteWiseInputIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputIdentifier

        if (iotEventsInputIdentifier != other.iotEventsInputIdentifier) return false
        if (iotSiteWiseInputIdentifier != other.iotSiteWiseInputIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InputIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var iotEventsInputIdentifier: IotEventsInputIdentifier? = null

        public var iotSiteWiseInputIdentifier: IotSiteWiseInputIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputIdentifier) : this() {
            this.iotEventsInputIdentifier = x.iotEventsInputIdentifier
            this.iotSiteWiseInputIdentifier = x.iotSiteWiseInputIdentifier
        }

        @PublishedApi
        internal fun build(): InputIdentifier = InputIdentifier(this)

        // Calls the companion invoke through the file-level reference and overwrites any value set
        // earlier for this field.
        public fun iotEventsInputIdentifier(block: IotEventsInputIdentifier.Builder.() -> Unit) {
            this.iotEventsInputIdentifier = awsSdkKotlinServicesIotEventsModelIotEventsInputIdentifierDslBuilderRef.invoke(block)
        }

        public fun iotSiteWiseInputIdentifier(block: IotSiteWiseInputIdentifier.Builder.() -> Unit) {
            this.iotSiteWiseInputIdentifier = awsSdkKotlinServicesIotEventsModelIotSiteWiseInputIdentifierDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * These companion references let the Builder's lambda setters above reach each nested type's
 * invoke factory.
 */
internal val awsSdkKotlinServicesIotEventsModelIotEventsInputIdentifierDslBuilderRef: IotEventsInputIdentifier.Companion = IotEventsInputIdentifier.Companion

internal val awsSdkKotlinServicesIotEventsModelIotSiteWiseInputIdentifierDslBuilderRef: IotSiteWiseInputIdentifier.Companion = IotSiteWiseInputIdentifier.Companion
