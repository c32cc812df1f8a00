/*
 * Handles a chat tap by dropping taps within 300 ms of the previous one. Otherwise it vibrates
 * briefly, sets the view model's stream state to false and logs an analytics event.
 */
package com.belralin.chatgptassist.ui.chat

import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    @JvmField val lastClickTime: Ref.LongRef,
    @JvmField val activity: ChatActivity,
): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val deltaTime = currentTime - lastClickTime.element
        // The timestamp is stored before the check, so dropped taps also restart the window: taps
        // 200 ms and then 250 ms after a tap are both ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (deltaTime < 300L) return
        run {
            VibrateUtils.vibrate(20L)
            activity.getChatViewModel().streamState.value = false
            val _cls = byteArrayOf()
            val _meth = byteArrayOf()
            AnalyticsLogger.logEvent(StringDecoder.decode(_cls, _meth))
        }
    }
}
