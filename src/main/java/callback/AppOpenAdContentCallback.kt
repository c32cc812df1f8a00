package callback

import com.belralin.chatgptassist.admod.AppOpenManager
import com.belralin.chatgptassist.ui.OpenAdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The full-screen callback of [manager]'s app-open ad: once the ad is closed (or could not show) the
 * screen goes on, and a new ad is loaded for next time.
 */
class AppOpenAdContentCallback(
    private val manager: AppOpenManager,
    private val listener: OpenAdActivity.Callbacks.AdCompletionListener
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        manager.loadAd()
        listener.onAdCompleted()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        listener.onAdCompleted()
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true
    }
}
