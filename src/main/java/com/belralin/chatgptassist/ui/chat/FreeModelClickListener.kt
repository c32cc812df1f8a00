/*
 * Switches the chat to the free model (0) on a debounced tap, updates the view model and MyMMKV,
 * and logs an analytics event.
 */
package com.belralin.chatgptassist.ui.chat

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.MyMMKV
import kotlin.jvm.internal.Ref

/**
 * 免费模型按钮点击监听器
 */
class FreeModelClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ChatActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val timeInterval = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Taps within 300 ms of the last one are ignored but still reset the timer. For example,
        // after a long pause, a run of taps 200 ms apart acts only on the first.
        if (timeInterval >= 300L) {
            if (activity.chatViewModel.tokenStateValue.value != 0) {
                activity.chatViewModel.tokenStateValue.value = 0
                MyMMKV.nowGPTModel = 0
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val contentMap = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AnalyticsLogger.logNewEvent(eventName, contentMap)
            }
        }
    }
}
