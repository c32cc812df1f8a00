/*
 * A RecyclerView that installs its own ExpandStaggeredManager at construction, blocks vertical
 * scrolling while detached from a window and re-enables it on attach.
 */
package com.belralin.chatgptassist.ui.explore.recycleView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.ui.explore.pager.ExpandStaggeredManager

class LMRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val staggeredManager: ExpandStaggeredManager? = ExpandStaggeredManager()

    init {
        layoutManager = staggeredManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        staggeredManager?.scrollingDisabled = false
    }

    override fun onDetachedFromWindow() {
        // The flag is set before the base detach runs, so scrolling is already blocked during that
        // call.
        staggeredManager?.scrollingDisabled = true
        super.onDetachedFromWindow()
    }
}
