package ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.belralin.chatgptassist.util.MyMMKV

class InterstitialAdManager(
    activity: FragmentActivity,
    val listener: AdResultListener,
     val adUnitId: String
) {
    /**
     * For the explore screen, which hands in its chat opening (prompt icon, ad shown): the screen opens
     * the chat itself once it has shown the ad, so neither the load nor the close calls it.
     */
    constructor(activity: FragmentActivity, openChat: (Int, Int) -> Unit, adUnitId: String) : this(
        activity,
        AdResultListener { },
        adUnitId
    )

    val activity: Activity = activity
    var interstitialAd: InterstitialAd? = null
    var retryCount=0
    fun load() {

        if(!MyMMKV.isVip){

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            adUnitId,
            adRequest,
            InterstitialLoadCallback(this,0)
        )}

    }



    /** A screen's [AdCallback]: told of the load, the close, and a failed load. */
    constructor(activity: FragmentActivity, callback: AdCallback, adUnitId: String) : this(
        activity,
        object : AdResultListener {
            override fun onResult(loaded: Boolean) {
                if (loaded) callback.onAdLoaded() else callback.onAdError(adUnitId)
            }

            override fun onDismissed() = callback.onAdClosed()
        },
        adUnitId
    )

    /** [onClosed] runs once the shown ad is closed. */
    constructor(activity: FragmentActivity, onClosed: () -> Unit, adUnitId: String) : this(
        activity,
        object : AdResultListener {
            override fun onResult(loaded: Boolean) {}

            override fun onDismissed() = onClosed()
        },
        adUnitId
    )

    /** [show] under the name the tips screen uses. */
    fun showAd() = show()

    /** Drops the shown ad and loads the next one. */
    fun reset() {
        interstitialAd = null
        retryCount = 0
        load()
    }

    fun show() {
        interstitialAd?.run {
            setImmersiveMode(true)
            interstitialAd?.show(activity)
            interstitialAd?.fullScreenContentCallback =
                FullScreenCallback(this@InterstitialAdManager,1)
        }
    }
}
