/*
 * Handles a banner ad's events: a click stamps the time on AdClickTracker, a failed load destroys
 * the NativeAdHolder passed as callback, and a successful load posts a task built from ref and
 * container to the UI thread.
 */
package ads

import android.view.ViewGroup
import androidx.activity.native__2
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import tracking.AdClickTracker

class BannerAdListener(
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val container: ViewGroup,
    @JvmField val callback: NativeAdHolder
): AdListener() {
    override fun onAdClicked() {
        AdClickTracker.getInstance().lastClickTime = System.currentTimeMillis()
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        this.callback.destroy()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        ThreadUtils.runOnUiThread(native__2(12, this.ref, this.container) )
    }
}
