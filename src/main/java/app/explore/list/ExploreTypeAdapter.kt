/*
 * Turns a list of ExploreType into pages, each a two-column grid RecyclerView listing that type's
 * content. onCreateViewHolder creates the page's grid manager and a new ExploreContentAdapter,
 * stores the adapter on the holder and attaches both to the inner list. Binding then passes the
 * type's content to that adapter through bindItems. The companion's init block registers a
 * ValueFactory with LazyFactory once, on first use of the companion.
 */
package app.explore.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.class__2
import androidx.recyclerview.widget.final__3
import androidx.recyclerview.widget.new__3
import androidx.recyclerview.widget.super__3
import app.chat.DispatchingLambda
import app.chat.ValueFactory
import app.chat.adapter.ItemDiffCallback
import app.shim.StringDecoder
import app.ui.binding.ChatExampleBinding
import views.ViewLookup as ViewBindingHelper
import app.util.lazy.LazyFactory
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreType

class ExploreTypeAdapter(
    diffCallback: DiffUtil.ItemCallback<ExploreType>
) : ListAdapter<ExploreType, ExplorePageViewHolder>(diffCallback) {

    @Override
    override fun getItemViewType(position: Int): Int {
        return R.layout.recycleview_item_explore_page_view_layout
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExplorePageViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycleview_item_explore_page_view_layout, parent, false)

        // If the layout has no rv_page view, this throws a NullPointerException whose message ends
        // with that id's resource name.
        val rvPage = ViewBindingHelper.findChildViewById(R.id.rv_page, view) as RecyclerView? ?: run {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                    "${view.resources.getResourceName(R.id.rv_page)}")
        }

        val b = ChatExampleBinding(view as ConstraintLayout, rvPage, 3)

        val holder = ExplorePageViewHolder(b.binding)
        GridLayoutManager.DEFAULT_SPAN_COUNT
        b.rvPage.context
        // Two columns per row; further down, prefetch is enabled and set to 10 items.
        val manager = GridLayoutManager(b.rvPage.context, 2)
        val adapter = ExploreContentAdapter(ExploreContentAdapter.sharedPool)
        // This runs for each page holder created, so every page registers its own
        // DispatchingLambda wrapping its own adapter.
        LazyFactory.register(DispatchingLambda(adapter, 10))
        // The adapter must be set before any bind, because bindItems on a holder without one
        // submits nothing.
        holder.adapter = adapter
        // Switch the manager's flag on once and refresh the attached recycler
        if (true != manager.isItemPrefetchEnabled) {
            manager.isItemPrefetchEnabled = true
            manager.class__2 = 0
            val recyclerView = manager.new__3
            if (recyclerView != null) {
                recyclerView.final__3.super__3()
            }
        }
        manager.initialPrefetchItemCount = 10
        b.rvPage.adapter = adapter
        b.rvPage.layoutManager = manager
        // With no item animator, grid updates appear without change animations. setHasFixedSize
        // tells the inner list that content changes do not alter its own size.
        b.rvPage.itemAnimator = null
        b.rvPage.setHasFixedSize(true)

        return holder
    }

    override fun onBindViewHolder(holder: ExplorePageViewHolder, index: Int) {
        val typeList = getItem(index)
        // When typeContent is null, bindItems is not called, so the inner adapter keeps whatever
        // list it already has.
        typeList.typeContent?.let { holder.bindItems(it) }
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialised, for example on the first
            // read of sharedPool.
            LazyFactory.register(ValueFactory(20))
        }
        val sharedPool = ItemDiffCallback<ExploreType>(7)
    }

    override fun onBindViewHolder(
        holder: ExplorePageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            val item = getItem(position)
            val itemTypeList = item.typeContent
            itemTypeList?.let {
                // Each item is replaced with its copy() before submission, so the inner
                // ListAdapter receives new instances rather than the objects held by the
                // ExploreType.
                val copy = it.map { content -> content.copy() }
                holder.bindItems(copy)
            }
        } else {
            // A partial bind expects the first payload to be a list. Anything else casts to null
            // and nothing is submitted; the cast checks only for a List, not its element type.
            val list = payloads.firstOrNull() as? List<ExploreContent>
            list?.let {
                val copy = it.map { content -> content.copy() }
                holder.bindItems(copy)
            }
        }
    }
}
