package com.belralin.chatgptassist.ui.explore

import androidx.recyclerview.widget.RecyclerView
import adapter.ExploreAdapter
import com.belralin.chatgptassist.ui.explore.data.ExploreTabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import scroll.CenterSmoothScroller

/**
 * The explore screen's tab state, as its tab list follows it: scrolls [recycler] so that the tab of the
 * shown content is centred.
 */
class ExploreStateCollector(
    private val recycler: RecyclerView,
    private val adapter: ExploreAdapter,
    private val fragment: ExploreFragment,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val content = value as ExploreTabContent? ?: return
        val scroller = CenterSmoothScroller(recycler.context)
        scroller.targetPosition = adapter.getItemPositionByName(content.typeName, content.contents)
        recycler.layoutManager?.startSmoothScroll(scroller)
    }
}
