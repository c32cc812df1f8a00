/*
 * Routes full-screen ad events to one of four owners picked by kind: 0 is the app open ad, with
 * owner a TaggedValue holding an OpenAdActivity, 1 an InterstitialAdManager, 2 a RewardedAdState,
 * and any other value an InterstitialManager. On dismissal every branch drops its owner's ad; on
 * failure to show all but kind 0 do, and then the listener or callback is told.
 */
package ads

import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.belralin.chatgptassist.ui.OpenAdActivity
import app.util6.TaggedValue
import app.chat.TaskRunnable

/** Full-screen content callback shared by the ad managers; [kind] tells which type [owner] is. */
class FullScreenCallback(@JvmField val owner: Any, @JvmField val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                // Clearing the ad first matters: load returns early while isAdAvailable holds, so
                // without this no new ad would be fetched.
                AppOpenAdManager.appOpenAd = null
                AppOpenAdManager.isShowing = false
                AppOpenAdManager.load()
                val activity = (owner as TaggedValue).value as OpenAdActivity
                ThreadUtils.runOnUiThreadDelayed(TaskRunnable(activity, 24), 50L)
            }
            1 -> {
                val m = owner as InterstitialAdManager
                m.interstitialAd = null
                m.listener.onDismissed()
            }
            2 -> {
                val m = owner as RewardedAdState
                val callback = m.callback
                m.rewardedAd = null
                // Dismissal reports success only if isLoading was set; either way the flag is
                // reset afterwards.
                if (m.isLoading) callback.complete(true) else callback.fail()
                m.isLoading = false
            }
            else -> {
                val m = owner as InterstitialManager
                m.ad = null
                // The cache entry goes too, since showAd would otherwise copy it back into ad.
                m.adCache.remove(m.adUnitId)
                m.listener?.onDismissed()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                val activity = (owner as TaggedValue).value as OpenAdActivity
                activity.showAdLaterProcess()
            }
            1 -> {
                val m = owner as InterstitialAdManager
                m.interstitialAd = null
                m.listener.onDismissed()
            }
            2 -> {
                val m = owner as RewardedAdState
                m.rewardedAd = null
                m.callback.fail()
            }
            else -> {
                val m = owner as InterstitialManager
                m.ad = null
                m.adCache.remove(m.adUnitId)
                m.listener?.onDismissed()
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> AppOpenAdManager.isShowing = true
            else -> return
        }
    }
}
