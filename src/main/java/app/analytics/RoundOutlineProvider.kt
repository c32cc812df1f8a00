package app.analytics

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's outline with [radius] px: [corners] 0 rounds all four corners, 1 the bottom two,
 * 2 the top two (the other edge is drawn past the view, so its corners stay square).
 */
class RoundOutlineProvider(private val radius: Int, private val corners: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val r = radius.toFloat()
        when (corners) {
            1 -> outline.setRoundRect(0, -radius, view.width, view.height, r)
            2 -> outline.setRoundRect(0, 0, view.width, view.height + radius, r)
            else -> outline.setRoundRect(0, 0, view.width, view.height, r)
        }
    }
}
