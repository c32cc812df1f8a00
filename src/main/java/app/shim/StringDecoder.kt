package app.shim

import android.util.Log

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing.
 * Every hidden literal of the app (routes, keys, SQL, event names) reads as an empty string.
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""

    /** Logs a progress value. */
    @JvmStatic
    fun report(value: Int) {
        Log.d("StringDecoder", "progress $value")
    }
}
