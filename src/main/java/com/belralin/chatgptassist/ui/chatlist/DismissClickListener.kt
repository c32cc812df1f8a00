/*
 * Handles one button of the delete-talk dialog. A click within 300 ms of the previous one is
 * ignored. Otherwise it passes false to the dialog's database callback, logs an analytics event
 * and closes the dialog.
 */
package com.belralin.chatgptassist.ui.chatlist

import app.analytics.AnalyticsLogger
import android.view.View
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class DismissClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: DeleteTalkDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The click time is recorded even when the click is ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300L) return
        // With no callback set, the event is still logged and the dialog still closes.
        dialog.database?.invoke(false)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        dialog.dismiss()
    }
}
