/*
 * Draws the text twice on each frame: first as an outline in strokeColor at strokeWidth, then
 * filled in the view's own text colour on top. Because the stroke is centred on the glyph edges,
 * the fill covers its inner half and only the outer half shows as a border. Setting either
 * property invalidates the view so the new outline is drawn.
 */
package com.belralin.chatgptassist.util.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.WHITE
        set(strokeColor) {
            field = strokeColor
            invalidate()
        }

    /** Sets [strokeColor], as the VIP pages call it. */
    @JvmName("setStrokeColorValue")
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    var strokeWidth: Float = 3f
        set(width) {
            field = width
            invalidate()
        }


    override fun onDraw(canvas: Canvas) {
        // The colour is saved before the stroke pass replaces it, so the fill pass can restore it.
        val textColor = currentTextColor

        paint.style = Paint.Style.STROKE
        paint.setStrokeWidth(strokeWidth)
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // Switching back to FILL with the saved colour paints the normal glyphs over the outline
        // just drawn.
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
    }
}
