package ads

import android.app.Activity
import android.app.Application
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.belralin.chatgptassist.util.MyMMKV
import core.AppHolder
import java.lang.ref.WeakReference

class InterstitialManager(@JvmField var listener: AdResultListener?, @JvmField val adUnitId: String) {
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var loading: Boolean = false
    @JvmField
    var ad: InterstitialAd? = null
    @JvmField
    val adCache: HashMap<String, InterstitialAd> = HashMap()

    @Synchronized
    fun load() {
        if (!MyMMKV.getIsVip() && !loading) {
            val count = retryCount
            // At most three load attempts per manager
            if (count < 3) {
                loading = true
                retryCount = count + 1
                val adRequest = AdRequest.Builder()
                    .build()
                val context: Application = AppHolder.application ?: Utils.getApp()
                InterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    InterstitialLoadCallback(this, 1)
                )
            }
        }
    }

    /** [listener] under the name the subscription screen sets it by. */
    var owner: AdResultListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** The screen the ad is for; the preload at start clears it. */
    @JvmField
    var activity: Activity? = null

    /** The loaded ads, by ad unit ([adCache]). */
    val loadedAds: HashMap<String, InterstitialAd>
        get() = adCache

    /** [load] under the name the load callback retries it by. */
    fun loadAd() = load()

    /** [showAd] under the names the subscription screen shows it by. */
    fun show(activityRef: WeakReference<Activity>) = showAd(activityRef)

    fun attempt(activityRef: WeakReference<Activity>) = showAd(activityRef)

    fun showAd(activityRef: WeakReference<Activity>) {
        val adCached = adCache[adUnitId]
        if (adCached != null) {
            ad = adCached
        }
        val interstitialAd = ad
        if (interstitialAd != null) {
            val activity = activityRef.get()
            if (activity != null) {
                interstitialAd.setImmersiveMode(true)
                interstitialAd.show(activity)
                interstitialAd.setFullScreenContentCallback(FullScreenCallback( (this), 3 ))
            }
        }
    }

    companion object {
        @JvmField
        var instance: InterstitialManager? = null
    }
}
