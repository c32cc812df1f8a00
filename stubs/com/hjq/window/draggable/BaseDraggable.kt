package com.hjq.window.draggable

import android.view.MotionEvent
import android.view.View
import com.hjq.window.EasyWindow

/** Stand-in for EasyWindow's drag handling: told of the window's touches. */
abstract class BaseDraggable {
    protected var window: EasyWindow<*>? = null

    /** Handles a touch on [view] of [window]; true when it took the event. */
    open fun onTouch(window: EasyWindow<*>, view: View, event: MotionEvent): Boolean {
        this.window = window
        return false
    }

    /** Moves the window back to where its params place it. */
    fun refreshLocationCoordinate() {
        window?.update()
    }
}
