// Stand-in for the client runtime that the generated files import: written here from its callers.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, held by java.time.Instant.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        /**
         * Reads a number of epoch seconds that may carry a fraction, such as 1.5E9 or 90.5.
         */
        public fun fromEpochSeconds(seconds: java.math.BigDecimal): Instant {
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.toLong(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}

public enum class TimestampFormat {
    EPOCH_SECONDS,
}
