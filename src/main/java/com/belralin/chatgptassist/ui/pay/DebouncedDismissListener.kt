/*
 * Click listener for VipSubQuitDialog that waits out a 300 ms debounce, then logs an analytics
 * event, calls the dialog's optional dismiss callback with true and dismisses the dialog.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class DebouncedDismissListener(
    private val lastClickTime: Ref.LongRef,
    private val dialog: VipSubQuitDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        AnalyticsLogger.logCatchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // When onDismissCallback is null the call is skipped, but the dialog is still dismissed.
        val cb = dialog.onDismissCallback
        cb?.invoke(true)
        dialog.dismiss()
    }
}
