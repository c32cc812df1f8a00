/*
 * On each scroll event, stores in the two shared refs whether the list can still scroll up
 * (direction -1) and down (direction 1).
 */
package com.belralin.chatgptassist.ui.chat

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** RecyclerView 滚动边界监听：跟踪是否可继续上滚/下滚 */
class ScrollEdgeListener(
    private val canScrollUp: Ref.BooleanRef,
    private val canScrollDown: Ref.BooleanRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        canScrollUp.element = recyclerView.canScrollVertically(-1)
        canScrollDown.element = recyclerView.canScrollVertically(1)
    }
}
