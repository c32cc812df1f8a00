// Stand-in: Firebase datatransport's monotonic clock (the time since boot) under the renamer's name; [kind]
// is the id R8 gave the merged class.
package timing

class ElapsedTimeSource(private val kind: Int) : app.time.Clock {
    override fun currentTime(): Long = android.os.SystemClock.elapsedRealtime()
}
