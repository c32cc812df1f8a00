/*
 * Shows an interstitial or passes the ad's turn on; a false argument does nothing. The fragment's
 * loaded interstitial is shown only when ad loading has started, the user is not VIP and 20000 ms
 * have passed since the stored ad time.
 */
package com.belralin.chatgptassist.ui.explore

import com.belralin.chatgptassist.util.MyMMKV

class AdDisplayLambda(
    private val fragment: ExploreFragment,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isShow: Boolean) {
        if (isShow) {
            if (fragment.adLoadStart && !MyMMKV.getIsVip() && (System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl >= 20000L)){
                if (fragment.interAd != null) {
                    fragment.interAd?.show()
                } else {
                    // Eligible, but no interstitial is loaded yet: this falls back to the same
                    // routing as the ineligible branch, where awaitingAd picks the native-ad flow
                    // and otherwise the interstitial flow gets 1.
                    if (fragment.viewModel.awaitingAd){
                        fragment.viewModel.nativeAdEvents.emit(1)
                    } else {
                        fragment.viewModel.interstitialEvents.emit(1)
                    }
                }
            } else {
                if (fragment.viewModel.awaitingAd){
                    fragment.viewModel.nativeAdEvents.emit(1)
                } else {
                    fragment.viewModel.interstitialEvents.emit(1)
                }
            }
        }
    }
}
