/*
 * Loads one native ad into a container. loadAd replaces the container's children with the
 * native_ad_custom layout and builds an AdLoader whose ad listener gets the lottie and skeleton
 * placeholders and whose native-ad callback gets the inflated layout and onLoaded. destroy empties
 * the container and releases the ad and its view; hasAd reports an ad only while one is stored and
 * the container still has a child.
 */
package ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.transport.ConsentCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref

class NativeAdHolder(
    val activity: FragmentActivity,
    val container: ViewGroup,
    val adUnitId: String
) {
    /** For a container that a binding holds as a plain View (the retention dialog's ad frame). */
    constructor(activity: FragmentActivity, container: View, adUnitId: String) :
        this(activity, container as ViewGroup, adUnitId)

    var nativeAdView: NativeAdView? = null
    var nativeAd: NativeAd? = null

    fun loadAd(onLoaded: () -> Unit) {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.native_ad_custom, null)
        // Clearing first leaves only the newest layout in the container on repeated calls.
        container.removeAllViews()
        container.addView(inflate)
        // The lottie view reaches the listener inside a Ref.ObjectRef, a mutable holder, rather
        // than directly.
        val view = Ref.ObjectRef<View>()
        view.element = inflate.findViewById(R.id.lottie_view)
        val view2 = inflate.findViewById<ViewGroup>(R.id.skeletonContainer)
        val build = AdLoader.Builder(activity, this.adUnitId)
            .withAdListener(BannerAdListener(view, view2, this))
            .forNativeAd(ConsentCallback(this, inflate, onLoaded, 7)).build()
        build.loadAd(AdRequest.Builder().build())
    }

    fun destroy() {
        container.removeAllViews()
        nativeAd?.destroy()
        nativeAd = null
        nativeAdView?.destroy()
    }

    fun hasAd(): Boolean {
        return (nativeAd != null && container.childCount != 0)
    }

    /** [loadAd] with one of ValueFactory's blocks as the callback (its value is not used). */
    fun loadAd(onLoaded: app.chat.ValueFactory) {
        loadAd { onLoaded.invoke() }
    }
}
