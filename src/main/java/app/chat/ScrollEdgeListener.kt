/*
 * After each scroll, records in shared Refs whether the list can still scroll up (-1) and down
 * (1).
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ScrollEdgeListener(
    val canScrollUp: Ref.BooleanRef,
    val canScrollDown: Ref.BooleanRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        canScrollUp.element = view.canScrollVertically(-1)
        canScrollDown.element = view.canScrollVertically(1)
    }
}
