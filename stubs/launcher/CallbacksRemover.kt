// Stand-in for the Butterfly router's fragment launcher (zlc.season.butterfly internals, not served):
// unregisters the launcher's [callbacks] from [activity]'s fragment manager.
package launcher

import androidx.fragment.app.FragmentActivity

class CallbacksRemover(private val activity: FragmentActivity, private val callbacks: FragmentResultCallbacks) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    }
}
