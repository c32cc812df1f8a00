package app.transport

import ads.NativeAdBinder
import ads.NativeAdHolder
import ads.AdPreloadCoroutine
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.d1_2
import com.blankj.utilcode.util.Utils
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shared callback; [kind] 7 receives the native ad that a [NativeAdHolder] asked for: it binds the ad into
 * the holder's inflated ad layout and then runs the holder's on-loaded action. Kind 8 hears that the
 * consent info could not be updated: the error is logged, and the ads start if the consent already known
 * allows them.
 */
class ConsentCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holder = first as NativeAdHolder
        val adRoot = second as View
        if (holder.activity.isFinishing || holder.activity.isDestroyed) {
            nativeAd.destroy()
            return
        }
        holder.nativeAd?.destroy()
        holder.nativeAd = nativeAd
        object : NativeAdBinder {
            override fun setNativeAdView(view: NativeAdView?) {
                holder.nativeAdView = view
            }

            override fun getRootView(): View = adRoot

            override fun getNativeAd(): NativeAd? = holder.nativeAd

            override fun getNativeAdView(): NativeAdView? = holder.nativeAdView
        }.populate()
        (third as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("Consent", "consent info update failed: ${formError.errorCode} ${formError.message}")
        if (zza.zza(Utils.getApp()).zzb().canRequestAds()) {
            AdPreloadCoroutine.startOnce(second as LifecycleCoroutineScope, third as d1_2)
        }
    }
}
