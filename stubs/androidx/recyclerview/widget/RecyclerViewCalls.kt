package androidx.recyclerview.widget

/*
 * R8 names of RecyclerView's and LinearLayoutManager's members, as the app calls them: each hands
 * on to recyclerview. The listener lists are the view's own (private) lists, read by reflection.
 */

/** scrollToPosition */
fun RecyclerView.x(position: Int) = scrollToPosition(position)

/** smoothScrollToPosition */
fun RecyclerView.A(position: Int) = smoothScrollToPosition(position)

/** addOnScrollListener */
fun RecyclerView.class__2(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** The view's scroll listeners (mScrollListeners), or null while it has none. */
@Suppress("UNCHECKED_CAST")
val RecyclerView.E: MutableList<RecyclerView.OnScrollListener>?
    get() = RecyclerView::class.java.getDeclaredField("mScrollListeners")
        .apply { isAccessible = true }.get(this) as MutableList<RecyclerView.OnScrollListener>?

/** The view's item touch listeners (mOnItemTouchListeners). */
@Suppress("UNCHECKED_CAST")
val RecyclerView.package__3: MutableList<RecyclerView.OnItemTouchListener>
    get() = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners")
        .apply { isAccessible = true }.get(this) as MutableList<RecyclerView.OnItemTouchListener>

/** setReverseLayout */
fun LinearLayoutManager.s0(reverseLayout: Boolean) {
    this.reverseLayout = reverseLayout
}

/** setStackFromEnd */
fun LinearLayoutManager.t0(stackFromEnd: Boolean) {
    this.stackFromEnd = stackFromEnd
}

/** findLastVisibleItemPosition */
fun LinearLayoutManager.c0(): Int = findLastVisibleItemPosition()

/** getItemCount */
fun RecyclerView.Adapter<*>.for__3(): Int = itemCount
