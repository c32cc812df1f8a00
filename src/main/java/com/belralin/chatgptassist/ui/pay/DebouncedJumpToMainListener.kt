/*
 * Debounced click listener for SubActivity that logs an event and then calls jumpToMain.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class DebouncedJumpToMainListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: SubActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // With clicks at 1000, 1200 and 1450 ms only the first passes: the second comes 200 ms
        // after it and the third 250 ms after the second. A new LongRef holds 0, so the first
        // click passes.
        if (elapsed < 300) return
        AnalyticsLogger.logTryEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.jumpToMain()
    }
}
