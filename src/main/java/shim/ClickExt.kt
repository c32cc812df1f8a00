package shim

import android.view.View

/** Runs [block] on a click of the view, skipping a click that comes within 300 ms of the one before. */
inline fun View.setOnClick(crossinline block: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime
        lastClickTime = now
        if (elapsed >= 300L) {
            block()
        }
    }
}
