package common

import android.util.Log

/** Logs a message under a tag. */
object Logger {
    @JvmStatic
    fun invoke(tag: String, message: String) {
        Log.d(tag, message)
    }
}
