/*
 * Handles a main-screen card tap as a debounced switch of the selected page plus an analytics
 * event. The last-tap time lives in a Ref that the creator passes in.
 */
package com.belralin.chatgptassist.ui.main

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

/**
 * Ignores clicks within 300 ms of the previous one, otherwise selects page 1 and logs an event.
 */
class ExampleCardClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // The time is stored even for ignored taps, so taps at 0, 200 and 400 ms drop both later
        // ones.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        activity.viewModel.selectedPage.class__2(1)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
