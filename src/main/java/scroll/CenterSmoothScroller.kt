/*
 * Centers the target item and ignores the snap preference.
 */
package scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smoothly scrolls its target item to the middle of the list. */
class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    /**
     * Box centre minus view centre. A box of 0 to 1000 and a view of 100 to 300 give 500 - 200 =
     * 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    /**
     * 100 ms per inch: at 400 dpi, each pixel takes 0.25 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
}
