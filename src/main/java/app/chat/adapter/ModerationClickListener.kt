/*
 * Debounces taps on the moderation icon and, for each accepted tap, posts the UnsetValue singleton
 * as an event and logs an analytics event. The timestamp is refreshed before the 300 ms check.
 */
package app.chat.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import app.config.UnsetValue
import app.analytics.AnalyticsLogger
import app.livedata.eventFlowFor
import app.livedata.post
import app.shim.StringDecoder

class ModerationClickListener(val lastClickTime: Ref.LongRef): View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) {
            return
        }
        eventFlowFor(UnsetValue::class.java).post(UnsetValue.INSTANCE)
        AnalyticsLogger.logTryEvent(AnalyticsLogger, StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }
}
