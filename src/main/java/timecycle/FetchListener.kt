package timecycle

import java.util.concurrent.TimeUnit

/** The time cycle (the day) that daily limits are counted in. */
object FetchListener {
    /** The number of the current day since the epoch, in the device's time zone. */
    @JvmStatic
    fun getTimeCycle(): Long {
        val now = System.currentTimeMillis()
        val offset = java.util.TimeZone.getDefault().getOffset(now)
        return TimeUnit.MILLISECONDS.toDays(now + offset)
    }
}
