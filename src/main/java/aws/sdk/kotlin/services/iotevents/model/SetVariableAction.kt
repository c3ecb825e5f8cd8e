/*
 * Holds an immutable pair of variable name and new value, which is built only through a mutable
 * Builder whose fields are checked for null when the object is constructed. Instances come from
 * the companion invoke or from copy. Both run a configuration block on a Builder and then call
 * build, and equality, hashing and the text form all cover both fields.
 */
package aws.sdk.kotlin.services.iotevents.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Info needed to set the variable.
 */
public class SetVariableAction private constructor(builder: Builder) {
    /**
     * The new value of the variable.
     */
    public val `value`: kotlin.String = requireNotNull(builder.`value`) { "A non-null value must be provided for value" }

    /**
     * The name of the variable.
     */
    public val variableName: kotlin.String = requireNotNull(builder.variableName) { "A non-null value must be provided for variableName" }

    public companion object {
        /**
         * Runs the block on a fresh Builder. If either field is left null, build fails with an
         * IllegalArgumentException from requireNotNull.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetVariableAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SetVariableAction(")
        append("value=${ `value` },")
        append("variableName=${ variableName }")
        append(")")
    }

    /**
     * Folds both string hashes with multiplier 31: value "a" (97) and variableName "b" (98) give
     * 31*97+98 = 3105.
     */
    override fun hashCode(): kotlin.Int {
        var result = `value`.hashCode()
        result = 31 * result + (variableName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetVariableAction

        if (`value` != other.`value`) return false
        if (variableName != other.variableName) return false

        return true
    }

    /**
     * Seeds a Builder with this object's fields, so the block only overrides what it sets. The
     * default empty block yields an equal copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetVariableAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The new value of the variable.
         */
        public var `value`: kotlin.String? = null

        /**
         * The name of the variable.
         */
        public var variableName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SetVariableAction) : this() {
            this.`value` = x.`value`
            this.variableName = x.variableName
        }

        @PublishedApi
        internal fun build(): SetVariableAction = SetVariableAction(this)

        // Replaces null fields with empty strings, so a later build cannot fail the null checks.
        internal fun correctErrors(): Builder {
            if (this.`value` == null) this.`value` = ""
            if (this.variableName == null) this.variableName = ""

            return this
        }
    }
}
