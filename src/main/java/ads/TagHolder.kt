package ads

import com.google.android.gms.ads.nativead.NativeAd

/** The native ads loaded ahead of the screens that show them, by key. */
object TagHolder {
    @JvmField
    val tags: String = TagHolder::class.java.simpleName

    @JvmField
    val nativeAdCache: HashMap<String, NativeAd> = HashMap()
}
