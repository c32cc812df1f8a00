/*
 * On a loaded app-open ad, stores the ad and its load time in AppOpenAdManager and passes it to
 * RobPitAi.doCheck; a failed load does nothing.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.shim.StringDecoder
import com.belralin.chatgptassist.aich.RobPitAi
import java.util.Date

class AppOpenLoadCallback:AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdManager.appOpenAd = ad
        AppOpenAdManager.loadTime = Date().time
        RobPitAi.doCheck(StringDecoder.decode(byteArrayOf(),byteArrayOf()),ad)
    }
}
