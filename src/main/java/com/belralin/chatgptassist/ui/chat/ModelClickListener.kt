/*
 * Dismisses the model dialog on click unless the click follows the previous one within 300 ms.
 */
package com.belralin.chatgptassist.ui.chat

import android.view.View
import kotlin.jvm.internal.Ref

class ModelClickListener(val lastClickTime: Ref.LongRef, val dialog: ModelDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime.element
        // Stored even for dropped clicks, so taps 200 ms apart never dismiss.
        lastClickTime.element = System.currentTimeMillis()
        // 忽略 300 毫秒内的重复点击
        if (diff < 300) {
            return
        }
        dialog.dismiss()
    }
}
