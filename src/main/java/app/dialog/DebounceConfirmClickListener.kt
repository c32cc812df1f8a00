/*
 * Runs the RetentionDialog's continue callback and then dismisses it, dropping any click less than
 * 300 ms after the previous one.
 */
package app.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class DebounceConfirmClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: RetentionDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The stamp moves even for dropped clicks, so after a tap at 1000 a tap at 1200 (delta
        // 200) is ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (delta < 300){
            return
        }
        dialog.onContinueListener?.invoke()
        dialog.dismiss()
    }
}
