/*
 * Handles the ad click in RobotsFragment. A click under 300 ms after the previous one is dropped,
 * and the shared stamp is rewritten on every click. An accepted click resets nowType to -1, logs
 * an analytics event and then calls showAd with a ChatJumpAction built from the fragment and 1.
 */
package com.belralin.chatgptassist.ui.robot

import app.analytics.AnalyticsLogger
import android.view.View
import com.belralin.chatgptassist.ui.chatlist.ChatJumpAction
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class ThrottledAdClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: RobotsFragment,
) : View.OnClickListener {
    private val throttleTime = 300L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore a click that follows the previous one too closely
        if (elapsed < throttleTime) {
            return
        }
        fragment.nowType = -1
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        fragment.showAd(ChatJumpAction(fragment, 1))
    }
}
