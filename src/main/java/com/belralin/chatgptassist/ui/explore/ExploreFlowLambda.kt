/*
 * Runs one of several coroutine jobs for the explore screen, chosen by the case index given at
 * construction. Indexes 0 and 1 collect flows: 0 forwards each repository event to the view model,
 * and 1 refreshes the view model once updates settle. Indexes 2 and 3 emit a sorted list of the
 * explore types into a view model flow, and any other index emits true to the force-refresh flow.
 */
package com.belralin.chatgptassist.ui.explore

import androidx.room.util.case_
import app.explore.ExploreRepository
import kotlinx.coroutines.flow.debounce
import app.shim.StringDecoder

class ExploreFlowLambda(private val viewModel: ExploreViewModel,
                        private val caseIndex: Int) {

    /**
     * Suspends until the chosen job ends; for cases 0 and 1 that happens only when the flow
     * completes or the caller's coroutine is cancelled.
     */
    suspend fun run() {
        when(caseIndex) {
            0 ->{
                ExploreRepository.eventFlow.collect {
                    viewModel.triggerMoveEvent(it)
                }
            }

            1 ->{
                // debounce(120) waits until no new update has come for 120 ms, so a burst of
                // updates leads to one forceRefresh call.
                viewModel.updateFlow.debounce(120).collect {
                    viewModel.forceRefresh()
                }
            }

            2 ->{
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
                val types = ExploreRepository.exploreTypes
                viewModel.clickEventFlow.emit(types.map { it.copy() }.sortedWith(case_(6)))
            }

            3 ->{
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
                val types = ExploreRepository.exploreTypes
                viewModel.scrollEventFlow.emit(types.map { it.copy() }.sortedWith(case_(7)))
            }

            else ->{
                viewModel.forceRefreshFlow.emit(true)
            }
        }
    }
}
