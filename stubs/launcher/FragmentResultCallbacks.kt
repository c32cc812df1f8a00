// Stand-in for the Butterfly router's fragment launcher (zlc.season.butterfly internals, not served):
// the lifecycle callbacks that wait for the launcher [fragment] to be created in [activity], then hand it to
// [onReady], which starts the destination; results go to [producer].
package launcher

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.channels.ProducerScope
import zlc.season.butterfly.internal.ButterflyFragment

class FragmentResultCallbacks(
    @JvmField val fragment: ButterflyFragment,
    private val onReady: Function1<*, *>,
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val activity: FragmentActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        if (f === fragment) (onReady as (Any?) -> Any?).invoke(f)
    }
}
