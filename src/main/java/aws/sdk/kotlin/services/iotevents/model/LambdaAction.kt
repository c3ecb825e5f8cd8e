/*
 * Names the function to call by functionArn, which is required, plus an optional payload. The
 * invoke, block and build path rejects a null functionArn unless correctErrors() ran first.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Calls a Lambda function, passing in information about the detector model instance.
 */
public class LambdaAction private constructor(builder: Builder) {
    public val functionArn: kotlin.String = requireNotNull(builder.functionArn) { "A non-null value must be provided for functionArn" }
    public val payload: Payload? = builder.payload

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var functionArn: kotlin.String? = null
        public var payload: Payload? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaAction = LambdaAction(this)

        /**
         * Example: a builder with only payload set gets functionArn "" here, and build() then
         * returns an action with that empty ARN.
         */
        internal fun correctErrors(): Builder {
            if (this.functionArn == null) this.functionArn = ""
            return this
        }
    }
}
