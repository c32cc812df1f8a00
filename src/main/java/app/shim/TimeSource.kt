package app.shim

/** Firebase datatransport's wall clock (the time of day) under the renamer's name; [kind] is the id R8 gave the merged class. */
class TimeSource(private val kind: Int) : app.time.Clock {
    override fun currentTime(): Long = System.currentTimeMillis()
}
