/*
 * Dismisses the invite dialog when tapped, except within 300 ms of the previous tap.
 */
package app.dialog2

import android.view.View
import kotlin.jvm.internal.Ref

class DismissClickListener(private val lastClickTime: Ref.LongRef, private val dialog: InviteSuccessDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        val timeDiff = clickTime - lastClickTime.element
        // Set even for dropped taps, so taps 200 ms apart stay ignored.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated taps within 300 ms
        if (timeDiff < 300) return
        dialog.dismiss()
    }
}
