/*
 * Filters repeated taps on a view and, for a tap that gets through, logs an event and posts a
 * RetryMessageByError carrying actionId to that type's event flow. The time holder is passed in,
 * so listeners given the same Ref.LongRef share one timing window.
 */
package app.chat.adapter

import android.view.View
import app.analytics.AnalyticsLogger
import app.config.RetryMessageByError
import app.livedata.eventFlowFor
import app.livedata.post
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class DebouncedClickListener2(private val lastClickTime: Ref.LongRef, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // The time is saved even for ignored taps, so steady tapping keeps pushing the window
        // back: taps at 0, 200 and 400 ms make the second and third each see 200 ms elapsed, and
        // both are dropped.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (elapsed < 300) return
        AnalyticsLogger.logTryEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        eventFlowFor(RetryMessageByError::class.java)
            .post(RetryMessageByError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), actionId))
    }

}
