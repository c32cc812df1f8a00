/*
 * Dismisses the RetentionDialog and then runs its exit callback. A click under 300 ms after the
 * last one is ignored, and a fresh LongRef starts at zero, so the first tap always passes.
 */
package app.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class DebounceDismissClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: RetentionDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (delta >= 300){
            dialog.dismiss()
            dialog.onExitListener?.invoke()
        }
    }
}
