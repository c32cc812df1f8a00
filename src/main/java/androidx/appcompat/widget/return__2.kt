package androidx.appcompat.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

/**
 * App layout listeners that R8 merged under this name; [kind] 4 is the subscription pages' shine: once
 * [view] (the light streak over the pay button) is laid out, it sweeps across its parent again and again.
 */
class return__2(private val view: View, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = (view.parent as? View)?.width ?: return
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.width.toFloat(), width.toFloat()).apply {
            duration = 1500L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
