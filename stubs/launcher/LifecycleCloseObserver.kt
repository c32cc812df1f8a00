// Stand-in for the Butterfly router's fragment launcher (zlc.season.butterfly internals, not served):
// closes [producer] when [activity] is destroyed, and stops the [callbacks].
package launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope

class LifecycleCloseObserver(
    private val producer: ProducerScope<Any?>,
    private val activity: FragmentActivity,
    private val callbacks: FragmentResultCallbacks,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity.lifecycle.removeObserver(this)
            CallbacksRemover(activity, callbacks).invoke()
            producer.channel.close()
        }
    }
}
