/*
 * Drops any click that comes less than 300 ms after the previous one, and otherwise emits the
 * AbsentValue singleton on its event flow.
 */
package app.onboarding

import app.config.AbsentValue
import app.livedata.eventFlowFor
import kotlin.jvm.internal.Ref

class ClickThrottleListener(val lastClickTime: Ref.LongRef) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val now = System.currentTimeMillis()
        val delta = now - this.lastClickTime.element
        // This timestamp is updated even for dropped clicks, so tapping every 200 ms never emits.
        this.lastClickTime.element = System.currentTimeMillis()
        if (delta < 300) return

        eventFlowFor(AbsentValue::class.java).tryEmit(AbsentValue.INSTANCE)
    }
}
