/*
 * Debounced click listener that shows a short floating hint window over the activity and then logs
 * an analytics event; the hint text comes from two string resources.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import android.widget.TextView
import com.hjq.window.EasyWindow
import com.hjq.window.contentView
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import resource.ResourceHelper.getString
import app.shim.StringDecoder
import textutil.join

class DebouncedToastListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: PayAndAddTokenActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        // The two strings are joined with a line break, so they appear on two lines in the
        // window's textView.
        val msg = join(getString(R.string.The_ad_is_not_ready), "\n", getString(R.string.please_come_back_in_5_minutes))
        com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity.initialState
        // The window uses the toast_hint layout, can be dragged, stays for 1300 ms, is not
        // outside-touchable, dims the background to half strength and uses the IOSAnimStyle
        // animation.
        EasyWindow.with(activity).apply {
            setContentView(R.layout.toast_hint)
            contentView.findViewById<TextView>(R.id.textView).text = msg
            setDraggable()
            setDuration(1300)
            setAnimStyle(R.style.IOSAnimStyle)
            setOutsideTouchable(false)
            setBackgroundDimAmount(0.5f)
            show()
        }
        // The event is logged only after show() has been called, on each click that gets past the
        // debounce.
        AnalyticsLogger.logNewEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
