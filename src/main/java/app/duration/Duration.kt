package app.duration

import app.numbers.clampMillis
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class Duration : Comparable<Duration> {
    companion object {
        @JvmField
        val INFINITE: Long = durationInMilliseconds(4611686018427387903L)

        @JvmField
        val NEG_INFINITE: Long = durationInMilliseconds(-4611686018427387903L)

        /**
         * Adds [nanos] to [millis]; falls back to millisecond precision when the total in nanoseconds would be out of range.
         */
        @JvmStatic
        fun plusValue(millis: Long, nanos: Long): Long {
            val nanosInMilli = 1000000L
            val nanosAsMillis = nanos / nanosInMilli
            val totalMillis = millis + nanosAsMillis
            if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                return (totalMillis * nanosInMilli + (nanos - nanosAsMillis * nanosInMilli)) shl 1
            }
            return durationInMilliseconds(clampMillis(totalMillis))
        }

        @JvmStatic
        fun isInfiniteRaw(rawValue: Long) = rawValue == INFINITE || rawValue == NEG_INFINITE

        @JvmStatic
        fun toLongIn(l: Long, unit: DurationUnit): Long {
            if (l == INFINITE) return Long.MAX_VALUE
            if (l == NEG_INFINITE) return Long.MIN_VALUE

            val u = l shr 1
            // the lowest bit tells whether the value is held in nanoseconds (0) or milliseconds (1)
            val thisUnit = if ((l and 1L) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            return unit.toTimeUnit().convert(u, thisUnit.toTimeUnit())
        }
    }
}
