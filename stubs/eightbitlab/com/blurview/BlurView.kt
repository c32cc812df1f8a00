package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import blur.BlurAlgorithm
import blur.BlurBuilder

/**
 * Stand-in for BlurView (eightbitlab): a plain container that draws its children and no blur.
 * [setupWith] hands back the settings object that the app configures; the settings are kept, not drawn.
 */
class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The current blur settings (R8 name). */
    var class__2: BlurBuilder = BlurBuilder(this, null)

    fun setupWith(rootView: ViewGroup): BlurBuilder = setupWith(rootView, null)

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm?): BlurBuilder {
        class__2 = BlurBuilder(this, rootView, algorithm)
        return class__2
    }

    /** Turns the blur of the current settings on or off. */
    fun setBlurEnabled(enabled: Boolean) {
        class__2.setBlurEnabled(enabled)
    }

    /** [setupWith] under its R8 name. */
    fun new__3(rootView: ViewGroup): BlurBuilder = setupWith(rootView)
}
