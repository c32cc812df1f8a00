package blur

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView

/** The blur algorithm that BlurView would run (stand-in: none runs). */
interface BlurAlgorithm

/**
 * Stand-in for BlurView's settings (its facade, under the R8 name the app imports): keeps the radius,
 * the enabled and auto-update flags and the overlay colour that the app sets. Nothing is blurred.
 */
class BlurBuilder(
    val blurView: BlurView,
    val rootView: ViewGroup?,
    val algorithm: BlurAlgorithm? = null
) {
    var enabled = true
        private set
    var autoUpdating = false
        private set
    var overlay = 0
        private set
    var clearDrawable: Drawable? = null
        private set

    /** The blur radius. */
    var radius = 16f

    /** [radius] under the other names the app uses. */
    var blurRadius: Float
        get() = radius
        @JvmName("assignBlurRadius") set(value) { radius = value }
    var class__2: Float
        get() = radius
        set(value) { radius = value }

    fun setBlurRadius(radius: Float): BlurBuilder = apply { this.radius = radius }

    fun setBlurEnabled(enabled: Boolean): BlurBuilder = apply {
        this.enabled = enabled
        blurView.invalidate()
    }

    /** [setBlurEnabled] under its R8 name. */
    fun goto__3(enabled: Boolean): BlurBuilder = setBlurEnabled(enabled)

    fun setBlurAutoUpdate(enabled: Boolean): BlurBuilder = apply { autoUpdating = enabled }

    fun setAutoUpdate(enabled: Boolean): BlurBuilder = setBlurAutoUpdate(enabled)

    fun setOverlayColor(color: Int): BlurBuilder = apply {
        overlay = color
        blurView.invalidate()
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurBuilder = apply { clearDrawable = drawable }
}
