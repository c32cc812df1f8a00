package app.util6

import android.app.Activity
import android.app.Application
import android.os.Bundle
import debug.DebugUtils
import request.CallbackAdapter
import resource.ResourceHelper

/**
 * Activity lifecycle callbacks that drop what [owner] keeps for an activity once it is destroyed: [kind] 0,
 * the router's back stack of that activity ([TaggedValue]); 1, the listeners of that activity
 * ([CallbackAdapter]).
 */
class ActivityCallbacks(private val owner: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> synchronized(owner) {
                ((owner as TaggedValue).value as MutableMap<*, *>).remove(DebugUtils.nameOf(activity))
            }
            else -> synchronized(owner) {
                ((owner as CallbackAdapter).target as MutableMap<*, *>).remove(ResourceHelper.keyOf(activity))
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
