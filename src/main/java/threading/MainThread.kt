package threading

import android.os.Handler
import android.os.Looper

/** Runs blocks on the main thread. */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [block] on the main thread: now when already there, else posted. */
    @JvmStatic
    fun post(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
