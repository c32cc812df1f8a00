/*
 * A vertical staggered grid layout manager whose vertical scrolling can be frozen through a flag,
 * and whose layout and jump-to-position failures are kept from propagating. While the flag is set,
 * scroll requests consume no distance. Exceptions from the base layout pass or from
 * scrollToPosition are caught and sent to CrashReporter instead.
 */
package com.belralin.chatgptassist.ui.explore.pager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralin.chatgptassist.util.CatchExceptionType
import app.shim.StringDecoder
import report.CrashReporter

class ExpandStaggeredManager : StaggeredGridLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    /**
     * The no-argument form builds a single-column vertical grid.
     */
    constructor() : super(StaggeredGridLayoutManager.VERTICAL, 1)

    var scrollingDisabled: Boolean = false

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Returning 0 tells RecyclerView that no pixels were consumed, so the content stays where
        // it is.
        return if (scrollingDisabled) {
            0
        } else super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // That layout pass ends here, and only a type tag and a decoded string are reported,
            // not the caught exception.
            CrashReporter.report(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun scrollToPosition(position: Int) {
        try {
            super.scrollToPosition(position)
        } catch (e: Exception) {
            CrashReporter.report(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
