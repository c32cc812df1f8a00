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
     * For the explore screen, which hands in its chat opening (prompt icon, whether the chat may show an ad):
     * see [show] with the prompt's icon.
     */
    constructor(activity: FragmentActivity, openChat: (Int, Int) -> Unit, adUnitId: String) : this(
        activity,
        ChatAfterAd(openChat),
        adUnitId
    )

    /** Shows the ad before the chat for the prompt [icon]: the chat opens once the ad is closed, or now if none is loaded. */
    fun show(icon: Int) {
        val chat = listener as ChatAfterAd
        if (interstitialAd == null) return chat.openChat(icon, 1)
        chat.icon = icon
        show()
    }

    private class ChatAfterAd(val openChat: (Int, Int) -> Unit) : AdResultListener {
        var icon = 0

        override fun onResult(loaded: Boolean) {}

        override fun onDismissed() = openChat(icon, 0)
    }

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
