/*
 * Runs one explore-screen event action picked by variant. Some variants emit into the view model's
 * ad or selection flows, and the others collect those flows into handlers.
 */
package com.belralin.chatgptassist.ui.explore

import kotlinx.coroutines.flow.collectLatest

class ExploreEventCollector(
    val fragment: ExploreFragment,
    val variant: Int
) {
    suspend fun execute() {
        when (variant) {
            0 -> {
                // While an ad is being awaited, the signal goes to the native-ad flow; otherwise
                // it goes to the interstitial flow. Both carry 0.
                if (fragment.viewModel.awaitingAd) {
                    fragment.viewModel.nativeAdEvents.emit(0)
                } else {
                    fragment.viewModel.interstitialEvents.emit(0)
                }
            }

            1 -> fragment.viewModel.selectionEvents.emit(true)

            // Variants 2 and 3 each connect one ad flow to a ChatJumpCollector, tagged 0 for
            // interstitial and 1 for native.
            2 -> fragment.viewModel.interstitialEvents.collect(ChatJumpCollector(fragment, 0))

            3 -> fragment.viewModel.nativeAdEvents.collect(ChatJumpCollector(fragment, 1))

            else -> fragment.viewModel.selectionEvents.collectLatest { if (it is Boolean) AdDisplayLambda(fragment).invoke(it) }
        }
    }
}
