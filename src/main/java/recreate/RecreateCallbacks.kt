/*
 * Matches callbacks by identity against the one tracked instance, so events from other activities
 * change nothing; after destruction the reference is null, so later callbacks never match again.
 */
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Follows the activity being recreated ([activity]): whether it has started and whether it was destroyed. */
class RecreateCallbacks(activity: Activity) : LifecycleCheckCallbacks() {
    @JvmField
    var activity: Activity? = activity

    @JvmField
    var started = false

    @JvmField
    var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Set only on the first start seen for this exact instance; it stays true afterward.
        if (activity === this.activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            // Clearing the reference keeps the callbacks from holding a destroyed activity.
            this.activity = null
            destroyed = true
        }
    }
}
