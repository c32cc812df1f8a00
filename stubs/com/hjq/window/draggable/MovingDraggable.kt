package com.hjq.window.draggable

import android.view.MotionEvent
import android.view.View
import com.hjq.window.EasyWindow

/** Stand-in for EasyWindow's MovingDraggable: dragging moves the window by the finger's travel. */
class MovingDraggable : BaseDraggable() {
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    override fun onTouch(window: EasyWindow<*>, view: View, event: MotionEvent): Boolean {
        super.onTouch(window, view, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                if (moved || dx * dx + dy * dy > 100f) {
                    moved = true
                    window.windowParams.x += if (window.fromEnd()) -dx.toInt() else dx.toInt()
                    window.windowParams.y += if (window.fromBottom()) -dy.toInt() else dy.toInt()
                    lastX = event.rawX
                    lastY = event.rawY
                    window.update()
                }
            }
        }
        return moved
    }
}
