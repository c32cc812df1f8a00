/*
 * Keeps one app open ad at a time in shared fields and shows it over an activity. showIfAvailable
 * shows a fresh ad with a kind 0 FullScreenCallback, which on dismissal clears the ad and calls
 * load again; otherwise it lets the OpenAdActivity continue without an ad and starts a load.
 */
package ads

import android.app.Activity
import android.app.Application
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belralin.chatgptassist.ui.OpenAdActivity
import com.belralin.chatgptassist.util.MyMMKV
import core.AppHolder
import app.util6.TaggedValue
import app.shim.StringDecoder
import java.util.Date

object AppOpenAdManager {

    @JvmField
    var appOpenCallback: AppOpenLoadCallback? = null;
    @JvmField
    var isShowing = false;
    @JvmField
    var appOpenAd: AppOpenAd? = null;

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    @JvmField
    var loadTime: Long = 0

    @JvmField
    val adUnitId: String = StringDecoder.decode( byteArrayOf(), byteArrayOf() )

    @JvmStatic
    fun load() {
        if (isAdAvailable()) return
        this.appOpenCallback = AppOpenLoadCallback()
        val adRequest =
            AdRequest.Builder()
                .build()
        val context: Application = AppHolder.application ?: Utils.getApp()
        AppOpenAd.load(
            context, adUnitId, adRequest,
            appOpenCallback!!
        )
    }

    /** An ad counts as available for four hours after it was loaded. */
    @JvmStatic
    fun isAdAvailable(): Boolean {
        // For example, an ad loaded at time T is available until T plus 14,399,999 ms and counts
        // as expired from T plus 14,400,000 ms.
        return appOpenAd != null && Date().time - loadTime < 14400000L
    }

    @JvmStatic
    fun showIfAvailable(activity: Activity, value: TaggedValue) {
        if (activity.isFinishing) return
        // The load started here returns at once when the stored ad is still fresh, so only a
        // missing or expired ad is fetched again.
        if (isShowing || !isAdAvailable()) {
            (value.value as OpenAdActivity).showAdLaterProcess()
            load()
            return
        }
        val callback = FullScreenCallback( (value), 0 )
        // The callback is set before show so that dismissal and failure events reach
        // FullScreenCallback.
        appOpenAd!!.setImmersiveMode(true)
        appOpenAd!!.setFullScreenContentCallback(callback)
        (appOpenAd as AppOpenAd).show(activity)
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
    }
}
