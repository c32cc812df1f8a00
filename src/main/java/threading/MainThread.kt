package threading

import com.blankj.utilcode.util.ThreadUtils

/** Runs blocks on the main thread. */
object MainThread {
    /** Runs [block] on the main thread: now when already there, else posted (utilcode's runOnUiThread). */
    @JvmStatic
    fun post(block: () -> Unit) = ThreadUtils.runOnUiThread { block() }
}
