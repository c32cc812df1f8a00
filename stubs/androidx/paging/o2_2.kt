// Stand-in: R8 name of Paging 3's diff callback over two PlaceholderPaddedLists (the served Paging 3
// keeps it under its own name): compares the loaded items of [old] and [new] with [itemCallback]; hands on to DiffUtil.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil

@Suppress("ClassName")
class o2_2(
    private val old: c1_2,
    private val new: c1_2,
    private val itemCallback: DiffUtil.ItemCallback<Any?>,
    private val oldSize: Int,
    private val newSize: Int,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldSize

    override fun getNewListSize(): Int = newSize

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = old.get(oldItemPosition)
        val n = new.get(newItemPosition)
        return if (o === n) true else if (o == null || n == null) false else itemCallback.areItemsTheSame(o, n)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = old.get(oldItemPosition)
        val n = new.get(newItemPosition)
        return if (o === n) true else if (o == null || n == null) false else itemCallback.areContentsTheSame(o, n)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val o = old.get(oldItemPosition)
        val n = new.get(newItemPosition)
        return if (o == null || n == null) null else itemCallback.getChangePayload(o, n)
    }
}
