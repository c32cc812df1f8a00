package app.analytics

import android.os.Handler
import android.os.Looper
import androidx.activity.native__2

object OnceRunner {
    @Volatile var scheduled = false
    val mainHandler = Handler(Looper.getMainLooper())
    val delayHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postOnce(context: Any, block: () -> Unit) {
        // allow at most one pending request
        synchronized(context) {
            if (scheduled) return
            scheduled = true
        }

        // post the block to the main thread after a 1.5 second delay
        val withDelay = native__2(13, block, context)

        delayHandler.postDelayed(withDelay, 1500L)
    }
}
