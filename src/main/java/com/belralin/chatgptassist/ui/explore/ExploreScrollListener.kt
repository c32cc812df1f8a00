/*
 * Reports which category page is centred to the view model. Once a fling settles, the snapped
 * view's adapter position and that item's category position go to onPositionSelected. During a
 * scroll, the middle visible index and its category go into selectedPair on each callback.
 */
package com.belralin.chatgptassist.ui.explore

import app.explore.list.ExploreTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class ExploreScrollListener(
    private val adapter: ExploreTypeAdapter,
    private val fragment: ExploreFragment,
    private val snapHelper: SnapHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView = recyclerView.layoutManager?.let { snapHelper.findSnapView(it) }
            val position =
                if (centerView != null && recyclerView.layoutManager != null) recyclerView.layoutManager?.getPosition(centerView) else null
            if (position != null && position >= 0) {
                // A position past the list's end gives a null type, and onPositionSelected then
                // ignores the pair.
                val type =
                    if (position < adapter.itemCount) adapter.currentList[position].position else null
                fragment.viewModel.onPositionSelected(position, type)
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the RecyclerView uses any other layout manager.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        // An example is first 2 and last 5, which give 3. When nothing is visible, both are -1, so
        // the centre is -1 and the type is null, yet the pair is still published.
        val centerPosition = (firstItem + lastItem) / 2
        val type = if (centerPosition >= 0 && centerPosition < adapter.itemCount) {
            adapter.currentList[centerPosition].position
        } else null
        fragment.viewModel.selectedPair.value = Pair(centerPosition, type)
    }
}
