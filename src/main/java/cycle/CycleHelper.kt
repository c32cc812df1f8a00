package cycle

import timecycle.FetchListener

/** The quota cycles of the advanced model: one a day, the same day count as the other daily limits ([FetchListener]). */
object CycleHelper {
    /** The number of the current cycle (days since the epoch). */
    @JvmStatic
    fun getCycleValue(): Long = FetchListener.getTimeCycle()
}
