/*
 * Click listener that drops clicks arriving under 300 ms after the previous one and otherwise
 * emits EmptyOption.INSTANCE through the flow from eventFlowFor.
 */
package app.onboarding

import android.view.View
import app.config.EmptyOption
import app.livedata.eventFlowFor
import kotlin.jvm.internal.Ref

class ThrottledClickListener(@JvmField val lastClickTime: Ref.LongRef) : View.OnClickListener {
    override fun onClick(it: View) {
        val t = System.currentTimeMillis()
        val l = t - lastClickTime.element
        // The time is saved even for ignored clicks, so a burst at 1000, 1200 and 1400 ms emits
        // nothing, while 1000 then 1400 emits on the second click.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 300 ms of the previous one
        if (l < 300L) {
            return
        }
        eventFlowFor(EmptyOption::class.java).tryEmit(EmptyOption.INSTANCE)
    }
}
