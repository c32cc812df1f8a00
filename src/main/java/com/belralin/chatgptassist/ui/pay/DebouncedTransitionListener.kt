/*
 * Debounced click listener that logs an event, looks up a transition descriptor by a decoded key,
 * configures it and passes it together with the activity to this__2.for__3.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import navigation.findTransition
import app.shim.StringDecoder
import app.season.butterfly.new__2
import app.season.butterfly.this__2

class DebouncedTransitionListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: PayAndAddTokenActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        AnalyticsLogger.logReturnEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The descriptor gets new__2.native__3 through new__3, R.anim.window_ios_in through try__3
        // and R.anim.window_ios_out through case__2. All three are set before for__3 is called, so
        // that call sees the fully configured descriptor.
        val descriptor = findTransition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        descriptor.new__3(new__2.native__3)
        descriptor.try__3(R.anim.window_ios_in)
        descriptor.case__2(R.anim.window_ios_out)
        this__2.for__3(descriptor, activity)
    }
}
