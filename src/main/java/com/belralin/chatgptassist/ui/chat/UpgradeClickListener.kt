/*
 * Debounces the upgrade entry point: a click within 300 ms of the last one is dropped; otherwise
 * it logs an analytics event and opens PayAndAddTokenActivity from the chat activity.
 */
package com.belralin.chatgptassist.ui.chat

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

/** 付费入口点击监听：防抖，上报事件并打开付费页面 */
class UpgradeClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ChatActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // Updated before the check, so each tap restarts the 300 ms window.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300L) return
        AnalyticsLogger.logPublicEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.startActivity(Intent(activity, PayAndAddTokenActivity::class.java))
    }
}
