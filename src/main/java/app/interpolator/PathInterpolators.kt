/*
 * Builds easing curves for animations.
 */
package app.interpolator

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Cubic-curve interpolators (androidx.core's PathInterpolatorCompat). */
object PathInterpolators {
    /**
     * The curve goes from (0,0) to (1,1), shaped by the control points (x1,y1) and (x2,y2).
     */
    @JvmStatic
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)
}
