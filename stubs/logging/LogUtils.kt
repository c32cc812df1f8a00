package logging

import android.util.Log

/** Stand-in for the Butterfly router's debug log (the router is not served): writes to logcat. */
object LogUtils {
    private const val TAG = "Butterfly"

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    /** The class name and identity of [owner], as the back stack keys it. */
    @JvmStatic
    fun nameOf(owner: Any): String = owner.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(owner))
}
