package com.belralin.chatgptassist.util.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.belralin.chatgptassist.R

class GradientTextView : AppCompatTextView {

    /**
     * 起始颜色，布局文件的宏定义
     */
    private var startColor = Color.BLACK

    /**
     * 结束颜色，布局文件的宏定义
     */
    private var endColor = Color.WHITE


    constructor(context: Context):this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // initial the attribute of view
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.BLACK)
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.WHITE)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val textWidth = measuredWidth.toFloat()
        val textHeight = measuredHeight

        //LinearGradient 参数说明
        /** @param x0 The x-coordinate for the start of the gradient line
        @param y0 The y-coordinate for the start of the gradient line
        @param x1 The x-coordinate for the end of the gradient line
        @param y1 The y-coordinate for the end of the gradient line
        @param color0 The color at the start of the gradient line.
        @param color1 The color at the end of the gradient line.
        @param tile The Shader tiling mode
         */
        val mLinearGradient = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        paint.isLinearText = true
        paint.shader = mLinearGradient
        super.onDraw(canvas)
    }

}
