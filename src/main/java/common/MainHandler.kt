package common

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainHandler {
    @JvmStatic
    val divide: Handler by lazy { Handler(Looper.getMainLooper()) }
}
