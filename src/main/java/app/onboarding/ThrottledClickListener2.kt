/*
 * Same 300 ms throttle as ThrottledClickListener, but it emits AbsentValue.INSTANCE;
 * GuidePageFragment's page 0 uses it.
 */
package app.onboarding

import android.view.View
import app.config.AbsentValue
import app.livedata.eventFlowFor
import kotlin.jvm.internal.Ref

class ThrottledClickListener2(@JvmField val lastClickTime: Ref.LongRef) : View.OnClickListener {
    override fun onClick(it: View) {
        val t = System.currentTimeMillis()
        val l = t - lastClickTime.element
        // A fresh LongRef holds 0, so the first click's gap equals the current epoch time and is
        // never throttled.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 300 ms of the previous one
        if (l < 300L) {
            return
        }
        eventFlowFor(AbsentValue::class.java).tryEmit(AbsentValue.INSTANCE)
    }
}
