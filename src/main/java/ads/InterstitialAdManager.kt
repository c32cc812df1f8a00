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



    fun show() {
        interstitialAd?.run {
            setImmersiveMode(true)
            interstitialAd?.show(activity)
            interstitialAd?.fullScreenContentCallback =
                FullScreenCallback(this@InterstitialAdManager,1)
        }
    }
}
