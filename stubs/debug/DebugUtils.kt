// The router's debug log and activity keys, as its back stack (app.util6.TaggedValue) uses them.
package debug

import android.app.Activity
import android.util.Log

object DebugUtils {
    @JvmStatic
    fun log(message: String) {
        Log.d("Butterfly", message)
    }

    /** The key of [activity]'s entries: its class and identity (see logging.LogUtils.nameOf). */
    @JvmStatic
    fun nameOf(activity: Activity): String = logging.LogUtils.nameOf(activity)
}
