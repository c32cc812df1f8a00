// Stand-in: recyclerview's package-private members that the app's merged adapter callback
// (app.util6.TaggedValue, which R8 placed outside this package) reaches into; each hands on to the member it
// names.
package androidx.recyclerview.widget

import android.view.View

object RecyclerInternals {
    /** The children that RecyclerView's ChildHelper counts (hidden ones left out). */
    class Children(private val recycler: RecyclerView) {
        fun count(): Int = recycler.mChildHelper.childCount

        fun childAt(index: Int): View = recycler.mChildHelper.getChildAt(index)

        val hidden: List<View> get() = recycler.mChildHelper.mHiddenViews
    }

    @JvmStatic
    fun children(recycler: RecyclerView) = Children(recycler)

    @JvmStatic
    fun holderOf(view: View?): RecyclerView.ViewHolder? = RecyclerView.getChildViewHolderInt(view)

    @JvmStatic
    fun recyclerOf(layout: RecyclerView.LayoutManager): RecyclerView = layout.mRecyclerView

    @JvmStatic
    fun layoutOf(recycler: RecyclerView): RecyclerView.LayoutManager? = recycler.mLayout

    @JvmStatic
    fun recyclerOf(recycler: RecyclerView): RecyclerView.Recycler = recycler.mRecycler

    @JvmStatic
    fun setStructureChanged(recycler: RecyclerView, value: Boolean) {
        recycler.mState.mStructureChanged = value
    }

    @JvmStatic
    fun structureChanged(recycler: RecyclerView): Boolean = recycler.mState.mStructureChanged

    @JvmStatic
    fun setItemsAddedOrRemoved(recycler: RecyclerView, value: Boolean) {
        recycler.mItemsAddedOrRemoved = value
    }

    @JvmStatic
    fun itemsAddedOrRemoved(recycler: RecyclerView): Boolean = recycler.mItemsAddedOrRemoved

    @JvmStatic
    fun setItemsChanged(recycler: RecyclerView, value: Boolean) {
        recycler.mItemsChanged = value
    }

    @JvmStatic
    fun itemsChanged(recycler: RecyclerView): Boolean = recycler.mItemsChanged

    @JvmStatic
    fun position(holder: RecyclerView.ViewHolder): Int = holder.mPosition

    @JvmStatic
    fun isRemoved(holder: RecyclerView.ViewHolder): Boolean = holder.isRemoved

    @JvmStatic
    fun shouldIgnore(holder: RecyclerView.ViewHolder): Boolean = holder.shouldIgnore()

    @JvmStatic
    fun addFlags(holder: RecyclerView.ViewHolder, flags: Int) = holder.addFlags(flags)

    @JvmStatic
    fun flags(holder: RecyclerView.ViewHolder): Int = holder.mFlags

    @JvmStatic
    fun payloads(holder: RecyclerView.ViewHolder): MutableList<Any?>? = holder.mPayloads

    @JvmStatic
    fun setPayloads(holder: RecyclerView.ViewHolder, value: MutableList<Any?>?) {
        holder.mPayloads = value
    }

    @JvmStatic
    fun unmodifiedPayloads(holder: RecyclerView.ViewHolder): List<Any?>? = holder.mUnmodifiedPayloads

    @JvmStatic
    fun setUnmodifiedPayloads(holder: RecyclerView.ViewHolder, value: List<Any?>?) {
        holder.mUnmodifiedPayloads = value
    }

    @JvmStatic
    fun offsetPosition(holder: RecyclerView.ViewHolder, offset: Int, applyToPreLayout: Boolean) =
        holder.offsetPosition(offset, applyToPreLayout)

    @JvmStatic
    fun setInsetsDirty(params: RecyclerView.LayoutParams, value: Boolean) {
        params.mInsetsDirty = value
    }

    @JvmStatic
    fun insetsDirty(params: RecyclerView.LayoutParams): Boolean = params.mInsetsDirty

    @JvmStatic
    fun cachedViews(recycler: RecyclerView.Recycler): ArrayList<RecyclerView.ViewHolder> = recycler.mCachedViews

    @JvmStatic
    fun recycleCachedViewAt(recycler: RecyclerView.Recycler, index: Int) = recycler.recycleCachedViewAt(index)
}
