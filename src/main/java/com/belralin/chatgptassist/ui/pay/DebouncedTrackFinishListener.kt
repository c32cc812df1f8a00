/*
 * Debounced click listener that logs a constant event, whose tag and value are both decoded when
 * the click is handled, and then finishes the activity.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class DebouncedTrackFinishListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: PayAndAddTokenActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A click less than 300 ms after the previous click returns here, so nothing is logged and
        // the activity stays open.
        if (elapsed < 300) return
        AnalyticsLogger.logConstEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.finish()
    }
}
