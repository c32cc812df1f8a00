package app.duration

import app.numbers.clampMillis
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Returns the raw value of a duration held in milliseconds: the value shifted left with the lowest bit set.
 */
fun durationInMilliseconds(millis: Long): Long = (millis shl 1) + 1L

/**
 * Converts this [Int] number to the raw value of a duration using the specified [unit].
 */
fun durationOf(number: Int, unit: DurationUnit): Long {
    if (unit <= DurationUnit.SECONDS) {
        val rawValue = convertUnit(number.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
        return rawValue
    }
    return number.toLong().durationOfLong(unit)
}

/**
 * Converts this [Long] number to the raw value of a duration using the specified [unit] and
 * checks for potential overflow.
 */
fun Long.durationOfLong(unit: DurationUnit): Long {
    val maxNsInUnit = convertUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (this in -maxNsInUnit..maxNsInUnit) {
        // converting to nanoseconds does not overflow
        val rawValue = convertUnit(this, unit, DurationUnit.NANOSECONDS) shl 1
        return rawValue
    } else {
        // Can't represent Long value in unit as Long nanos.
        // Reduce the resolution of value by converting it to milliseconds.
        val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
        return durationInMilliseconds(clampMillis(millis))
    }
}
