/*
 * Handles the tap that closes VipSubQuitDialog. It logs an analytics event, runs the dialog's
 * repository callback if one is set, and then dismisses the dialog.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class DismissDialogClickListener(val lastClickTime: Ref.LongRef,val dialog: VipSubQuitDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // The time is stored even when the tap is rejected, so a tap only runs if it comes at
        // least 300 ms after the tap before it. With taps at 0, 200 and 400 ms only the first
        // runs, because each later tap is 200 ms after the previous one.
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return

        AnalyticsLogger.logCatchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        dialog.repository?.invoke()
        dialog.dismiss()
    }
}
