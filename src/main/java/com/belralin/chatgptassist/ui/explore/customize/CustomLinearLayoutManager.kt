/*
 * Horizontal, non-reversed linear layout manager that turns off predictive item animations and
 * catches any throwable raised while laying out children or scrolling to a position.
 */
package com.belralin.chatgptassist.ui.explore.customize

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * Returning false tells RecyclerView to skip the predictive pre-layout pass for item
     * animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // A throwable from the superclass layout ends this pass without reaching the caller.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Throwable) {
            // Layout failures are ignored
        }
    }
    override fun scrollToPosition(position: Int) {
        try {
            super.scrollToPosition(position)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
