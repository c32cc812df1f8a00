/*
 * Handles the other delete-talk dialog button. After the 300 ms click guard, it passes true to the
 * dialog's database callback, vibrates for 20 ms, logs an analytics event and closes the dialog.
 */
package com.belralin.chatgptassist.ui.chatlist

import app.analytics.AnalyticsLogger
import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class VibrateDismissClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: DeleteTalkDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The click time is recorded even when the click is ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300L) return
        // true here is the opposite of DismissClickListener, which passes false for its button.
        dialog.database?.invoke(true)
        VibrateUtils.vibrate(20L)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        dialog.dismiss()
    }
}
