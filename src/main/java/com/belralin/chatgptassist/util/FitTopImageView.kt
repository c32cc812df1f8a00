/*
 * Draws its image scaled uniformly to the view's width from the top-left corner, and uses standard
 * ImageView drawing when no drawable is set.
 */
package com.belralin.chatgptassist.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class FitTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Scales the drawable to the view's width, anchored at the top-left corner.
    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable != null) {
            // For example, a 1080-px view over a 540-px-wide drawable gives scale 2 on both axes,
            // so the image keeps its proportions.
            val scale = width.toFloat() / drawable.intrinsicWidth

            canvas.save()
            canvas.scale(scale, scale)
            drawable.draw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
