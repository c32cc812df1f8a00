// Stand-in: cardview's RoundRectDrawableWithShadow (package-private there) as the merged hub
// app.misc.MultiFactory updates a card's shadow padding: the shadow's size, the card's corner radius and
// options; [updateBounds] lays the shadow out again. Nothing in the app creates one: left abstract.
package shadow

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class ShadowDrawableWrapper : Drawable() {
    @JvmField
    var shadowSize: Float = 0f

    @JvmField
    var cornerRadius: Float = 0f

    @JvmField
    var usesCompatPadding: Boolean = false

    @JvmField
    var preventsCornerOverlap: Boolean = false

    abstract fun updateBounds(bounds: Rect?)
}
