/*
 * A horizontal scroll view that keeps a gesture from its parent until the gesture turns mostly
 * vertical. A press records its position and asks the parent not to intercept. On each move, if
 * vertical travel exceeds both horizontal travel and the touch slop, the parent may intercept
 * again, so a vertically scrolling parent can take over.
 */
package com.belralin.chatgptassist.ui.example

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

class MyHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - downX
                val dy = y - downY
                val distance = abs(dx)
                val distanceY = abs(dy)
                // For example, dx 5 and dy 30 with a slop of 8 releases the parent, while dx 40
                // and dy 30 keeps it blocked.
                if (distanceY>distance && distanceY > ViewConfiguration.get(context).scaledTouchSlop ) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Interception here is still decided by HorizontalScrollView; the code above only changes
        // what the parent may do.
        return super.onInterceptTouchEvent(ev)
    }
}
