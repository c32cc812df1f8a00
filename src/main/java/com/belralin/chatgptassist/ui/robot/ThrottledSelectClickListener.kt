/*
 * Reports a tap on a RobotViewHolder's row. After the 300 ms click throttle, it passes the
 * holder's current itemIndex to the adapter's itemListener and logs the same index as an analytics
 * event.
 */
package com.belralin.chatgptassist.ui.robot

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class ThrottledSelectClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: RobotListAdapter,
    val option: RobotViewHolder,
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
        // With no listener set, nothing is selected, but the event below is still logged.
        dialog.itemListener?.invoke(option.itemIndex)
        val event = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AnalyticsLogger.logIntEvent(
            option.itemIndex,
            event
        )
    }
}
