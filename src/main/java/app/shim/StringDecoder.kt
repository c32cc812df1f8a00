package app.shim

import android.util.Log
import app.db.Database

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

    @JvmStatic
    fun sqlDecode(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun decodeColumn(data: ByteArray, key: ByteArray): String = ""

    /** The rows that the last statement on [db] changed. */
    @JvmStatic
    fun decodeCount(db: Database): Int =
        db.connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
}
