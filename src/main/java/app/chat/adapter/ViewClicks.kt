package app.chat.adapter

import android.view.View

/** Runs [block] when the view is clicked. */
fun View.onClick(block: () -> Unit) {
    setOnClickListener { block() }
}
