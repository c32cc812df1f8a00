/*
 * Dismisses the rating dialog on a tap, ignoring taps within 300 ms of the previous one, and then
 * logs an analytics event.
 */
package app.dialog2

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class ReportClickListener(private val lastClickTime: Ref.LongRef, private val dialog: ScoreGoogleDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        val timeDiff = clickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated taps within 300 ms
        if (timeDiff < 300) return
        // Runs ScoreGoogleDialog's dismiss override, so the next-show scheduling happens before
        // the event is logged.
        dialog.dismiss()
        AnalyticsLogger.logCatchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
