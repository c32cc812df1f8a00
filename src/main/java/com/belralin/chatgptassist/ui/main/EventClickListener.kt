package com.belralin.chatgptassist.ui.main

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

/**
 * Ignores clicks within 300 ms of the previous one, otherwise selects page 2 and logs an event.
 */
class EventClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        activity.viewModel.selectedPage.class__2(2)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
