package startup.setup

import android.app.Activity
import tracker.ActivityTracker

/** Set-up that a screen runs before it is created: hands the activity tracker its application. */
object AppInitializer {
    @JvmStatic
    fun attach(activity: Activity) {
        ActivityTracker.application = activity.application
    }
}
