package com.belralin.chatgptassist.ui.explore

import adapters.ExploreListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import kotlinx.coroutines.flow.FlowCollector

/** The explore screen's tabs, as its tab list [recycler] shows them through [adapter]. */
class ExploreItemsCollector(
    private val adapter: ExploreListAdapter,
    private val recycler: RecyclerView,
    private val fragment: ExploreFragment
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        adapter.submitList(value as List<ExploreType>)
    }
}
