package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Paging 3's PagingDataAdapter (only Paging 2 is served): shows the items of the
 * last PagingData it was given, with the changes from the one before worked out by [diffCallback].
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private var items: List<T?> = emptyList()

    /** Reads [pagingData] and shows its items. */
    suspend fun submitData(pagingData: PagingData<T>) {
        val old = items
        loadStateFlow.value = loading
        val new = pagingData.load()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null) false else diffCallback.areItemsTheSame(a, b)
            }
            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null) false else diffCallback.areContentsTheSame(a, b)
            }
            override fun getChangePayload(o: Int, n: Int): Any? {
                val a = old[o]; val b = new[n]
                return if (a == null) null else diffCallback.getChangePayload(a, b)
            }
        })
        items = new
        diff.dispatchUpdatesTo(this)
        loadStateFlow.value = loaded
    }

    protected fun getItem(position: Int): T? = items[position]

    fun peek(index: Int): T? = items[index]

    fun snapshot(): List<T?> = items.toList()

    override fun getItemCount(): Int = items.size

    /** The load states (CombinedLoadStates, R8's throws__2): loading while a PagingData is read, then done. */
    val loadStateFlow: kotlinx.coroutines.flow.MutableStateFlow<throws__2> = kotlinx.coroutines.flow.MutableStateFlow(loaded)

    private companion object {
        val loading = throws__2(h_2.const__3, i_2.final__3, i_2.final__3, l_2(h_2.const__3, i_2.final__3, i_2.final__3), null)
        val loaded = throws__2(i_2.final__3, i_2.const__3, i_2.const__3, l_2(i_2.final__3, i_2.const__3, i_2.const__3), null)
    }
}
