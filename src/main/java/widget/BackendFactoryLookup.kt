package widget

import android.graphics.drawable.Drawable
import android.view.View

/**
 * cardview's CardViewDelegate (its card, the card's background and its shadow padding) as the merged hub
 * app.misc.MultiFactory updates it. Nothing in the app creates one (a cardview internal): left abstract.
 */
interface BackendFactoryLookup {
    val drawable: Drawable?

    val card: View

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
}
