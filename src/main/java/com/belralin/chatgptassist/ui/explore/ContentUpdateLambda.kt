/*
 * Applies one prompt's changed mark to every category in the repository. The tab at position 0
 * gets the prompt appended or its icon's entries removed, and the other tabs copy the new isMark
 * onto entries with the same icon. After a removal that leaves the first tab empty, the collect
 * state is recomputed, the first tab may be dropped, and the categories are re-emitted.
 */
package com.belralin.chatgptassist.ui.explore

import com.belralin.chatgptassist.ui.explore.data.CollectState
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.explore.ExploreRepository

class ContentUpdateLambda(
    private val viewModel: ExploreViewModel,
    private val content: ExploreContent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Holds true only when an unmark removed entries from the first tab; it is set back to
        // null in both follow-up branches.
        val mark = Ref.ObjectRef<Any?>()
        mark.element = false
        ExploreRepository.exploreTypes.onEach {
            when (it.position) {
                0 -> {
                    when (content.isMark) {
                        true -> {
                            it.typeContent?.addAll(listOf(content))
                        }
                        else -> {
                            mark.element = true
                            it.typeContent?.removeIf { item -> item.icon == content.icon }

                        }
                    }
                }
                else -> {
                    // The lambda's content shadows the field, so this.content refers to the
                    // updated prompt.
                    it.typeContent?.onEach { content ->
                        if (content.icon == this.content.icon) {
                            content.isMark = this.content.isMark
                        }
                    }
                }
            }
        }

        if (mark.element == true){
            val tab = ExploreRepository.exploreTypes.firstOrNull { it.position == 0 }
            // A missing first tab counts as empty, the same as a tab with no entries.
            if (tab?.typeContent.isNullOrEmpty()) {
                ExploreViewModel.updateCollectState(viewModel,false)
                // With an empty tab, the false argument yields NotCollectByProcessed. If
                // updateCollectState caught a ConcurrentModificationException, the old state stays
                // and this check may fail.
                if (viewModel.collectState == CollectState.NotCollectByProcessed) {
                    // The emptied first tab is dropped and its selection moves to the tab at position 1.
                    ExploreRepository.exploreTypes.removeIf { sign -> sign.position == 0 }
                    // Only a selected first tab passes its selection on, so a user viewing another
                    // tab keeps that tab.
                    if (tab?.isClick == true) {
                        ExploreRepository.exploreTypes.firstOrNull { types -> types.position == 1 }?.isClick = true
                    }
                }
                ExploreViewModel.emitNativeAdEvent(viewModel)
                mark.element = null

            } else {
                mark.element = null
            }
        }
    }
}
