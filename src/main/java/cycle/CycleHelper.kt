package cycle

/** The quota cycles of the advanced model: one a day. */
object CycleHelper {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /** The number of the current cycle (days since the epoch). */
    @JvmStatic
    fun getCycleValue(): Long = System.currentTimeMillis() / DAY_MILLIS
}
