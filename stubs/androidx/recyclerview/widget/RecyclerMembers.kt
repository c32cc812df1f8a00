package androidx.recyclerview.widget

/*
 * R8 names of RecyclerView members that the app's code reaches into (its layout managers' prefetch
 * set-up, written out inline): each hands on to the member of recyclerview that it names.
 */

/** LayoutManager.mPrefetchMaxCountObserved. */
var RecyclerView.LayoutManager.class__2: Int
    get() = mPrefetchMaxCountObserved
    set(value) {
        mPrefetchMaxCountObserved = value
    }

/** LayoutManager.mRecyclerView: the list it lays out. */
val RecyclerView.LayoutManager.new__3: RecyclerView?
    get() = mRecyclerView

/** RecyclerView.mRecycler. */
val RecyclerView.final__3: RecyclerView.Recycler
    get() = mRecycler

/** Recycler.updateViewCacheSize(). */
fun RecyclerView.Recycler.super__3() = updateViewCacheSize()
