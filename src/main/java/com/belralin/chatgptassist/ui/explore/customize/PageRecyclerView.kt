/*
 * RecyclerView that takes a touch gesture only when it moves mostly sideways, and leaves it to its
 * parent once it moves vertically past the touch slop. onInterceptTouchEvent tracks one active
 * pointer, records where it went down, and switches to another pointer when that one lifts. On
 * each move it compares the travel since the down against the slop and sets isDragging.
 * onTouchEvent clears that state on ACTION_UP and calls performClick when no drag happened.
 */
package com.belralin.chatgptassist.ui.explore.customize

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import app.chat.DispatchingLambda
import app.util.lazy.LazyFactory

class PageRecyclerView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = DEFAULT_VALUE) : RecyclerView(context,attrs,defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isDragging = false
    /**
     * Created on first use of touchSlop, where its value is cast to Int, so it must yield an Int
     * or that cast throws.
     */
    private val touchSlopLazy = LazyFactory.create(DispatchingLambda(context,9))
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Always 0.7 in either layout direction, since abs drops the sign; scaleFactor is the same
     * 0.7.
     */
    private val slopeThreshold: Float
        get() = Math.abs(if (layoutDirection ==  LAYOUT_DIRECTION_RTL) -0.7f else 0.7f)
    private val scaleFactor: Float
        get() = Math.abs(slopeThreshold)
    private val touchSlop: Int
        get() = touchSlopLazy.value as Int

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex != -1) {
                    lastTouchX = ev.getX(pointerIndex)
                    lastTouchY = ev.getY(pointerIndex)
                }
                super.onInterceptTouchEvent(ev)
                // Never intercepts on down, but the superclass still sees the event, so its own
                // gesture handling starts from this point.
                return false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // With two pointers, the remaining one has index 1 if index 0 lifted,
                    // otherwise 0, and tracking restarts from its position.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                }
            }
        }
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            // Once a drag has started, every later move is intercepted without checking the
            // distances again.
            if (isDragging) {
                return true
            } else {
                val pointerIndex: Int = ev.findPointerIndex(activePointerId)
                if (pointerIndex != -1) {
                    val currentX = ev.getX(pointerIndex)
                    val currentY = ev.getY(pointerIndex)

                    val xDiff = Math.abs(currentX - lastTouchX)
                    val yDiff = Math.abs(currentY - lastTouchY)

                    // The vertical check runs first: with a slop of 8, a move of 10 px down and 30
                    // px across returns false here and lets the parent intercept.
                    if (yDiff > touchSlop) {
                        isDragging = false
                        parent?.requestDisallowInterceptTouchEvent(false)
                        return false
                    }

                    // A drag needs to pass the slop and to dominate sideways: with a slop of 8,
                    // xDiff 20 and yDiff 5 gives 20 > 3.5, so the view takes the gesture and stops
                    // the parent from intercepting.
                    if (xDiff > touchSlop && xDiff > yDiff * scaleFactor) {
                        isDragging = true
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                } else {
                    // The active pointer is not in this event, so the move is not intercepted.
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            if (!isDragging) {
                // A gesture that ended without a horizontal drag is reported as a click.
                super.performClick()
            }
            activePointerId = MotionEvent.INVALID_POINTER_ID
            isDragging = false
            parent?.requestDisallowInterceptTouchEvent(false)
            return super.onTouchEvent(ev)
        }
        // An IllegalArgumentException from the superclass is returned as false, meaning the event
        // was not handled.
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) { false }
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Reports the click as handled whatever the superclass returned.
        return true
    }
}
