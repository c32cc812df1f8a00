/*
 * Debounces the send button: a click within 300 ms of the previous one is ignored; otherwise it
 * vibrates for 20 ms and calls the activity's sendMessage.
 */
package com.belralin.chatgptassist.ui.chat

import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import kotlin.jvm.internal.Ref

/** 发送按钮点击监听，防抖并触发发送 */
class SendClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ChatActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // Updated even for ignored clicks, so tapping every 200 ms never sends.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300L) return
        VibrateUtils.vibrate(20L)
        activity.sendMessage()
    }
}
