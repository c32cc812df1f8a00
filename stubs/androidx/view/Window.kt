package androidx.view

import android.app.Activity

/** R8 name of a window accessor that the main screen calls on resume: hands on to the activity's window. */
object Window {
    @JvmStatic
    fun getWindow(activity: Activity): android.view.Window = activity.window
}
