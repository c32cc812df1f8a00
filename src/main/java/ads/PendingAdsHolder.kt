package ads

import com.google.android.gms.ads.nativead.NativeAd

/** The native ads that wait in [TagHolder]'s cache to be shown or released. */
object PendingAdsHolder {
    val nativeAds: MutableMap<String, NativeAd>?
        get() = TagHolder.nativeAdCache
}
