/*
 * Fills a native ad layout from an implementer's ad. populate finds the NativeAdView inside the
 * root view, stores it through setNativeAdView and reads it back, registers the headline, body,
 * call-to-action, icon and media subviews, then copies each ad asset into them. Each text or icon
 * asset that is null hides its view, and a present one shows it. The ad is attached with
 * setNativeAd last, after every asset view is registered.
 */
package ads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import app.db.ViewDimensions.ViewHelper

interface NativeAdBinder {

    fun setNativeAdView(view: NativeAdView?)

    fun getRootView(): View?

    fun getNativeAd(): NativeAd?

    fun getNativeAdView(): NativeAdView?

    companion object {
        /** [populate] for [binder], as the full-screen ad page calls it. */
        @JvmStatic
        fun populate(binder: NativeAdBinder) = binder.populate()
    }

    /**
     * 将原生广告内容绑定到广告视图
     */
    fun populate() {
        val root = getRootView()

        val adView = root?.findViewById<NativeAdView>(R.id.native_ad_view)
        setNativeAdView(adView)

        // Binding stops here, with nothing changed, when the root is null or has no
        // native_ad_view; reading the getter fills whatever view the implementer kept.
        val view = getNativeAdView() ?: return

        // 绑定 View
        view.apply {
            headlineView = findViewById(R.id.title_ad)
            bodyView = findViewById(R.id.content_ad)
            callToActionView = findViewById(R.id.ca_ad)
            // The call-to-action corners get a 31dp radius, converted to pixels for the device.
            ViewHelper.cornerRadius(ConvertUtils.dp2px(31F), callToActionView)
            iconView = findViewById(R.id.img_ad)
            mediaView = findViewById(R.id.ad_media)
        }

        // Headline
        val na = getNativeAd()
        // A null ad also takes the hiding branch here and in each check below, so with no ad every
        // asset view is hidden.
        if (na?.headline == null) {
            view.headlineView?.visibility = View.GONE
        } else {
            view.headlineView?.visibility = View.VISIBLE
            (view.headlineView as TextView).text = getNativeAd()!!.headline
        }

        // Body
        if (getNativeAd()?.body == null) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            view.bodyView?.visibility = View.GONE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as TextView).text = getNativeAd()!!.body
        }

        // CTA 按钮
        if (getNativeAd()?.callToAction == null) {
            view.callToActionView?.visibility = View.GONE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as TextView).text = getNativeAd()!!.callToAction
        }

        // Icon
        if (getNativeAd()?.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as ImageView).setImageDrawable(
                getNativeAd()!!.icon?.drawable
            )
            view.iconView?.visibility = View.VISIBLE
        }

        // MediaView
       getNativeAd()
            ?.mediaContent
            ?.let { media ->
                view.mediaView?.apply {
                    // Without media content the media view is left as the layout has it; its
                    // visibility is never changed.
                    setMediaContent(media)
                }
            }


        // 显示广告视图
        getNativeAdView()?.visibility = View.VISIBLE

        // 最终绑定广告对象
        getNativeAd()?.let {
            getNativeAdView()?.setNativeAd(it)
        }
    }
}
