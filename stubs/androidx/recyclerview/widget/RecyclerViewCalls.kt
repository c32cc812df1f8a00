package androidx.recyclerview.widget

/*
 * R8 names of RecyclerView's and LinearLayoutManager's members, as the app calls them: each hands
 * on to recyclerview. The listener lists are the view's own (private) lists, read by reflection.
 */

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
