/*
 * Shows an onboarding guide page that can display a cached native ad. onCreateView inflates the
 * guide binding. onViewCreated then inflates a full-screen ad layout, checks its children, and
 * moves it into the guide container when the argument key finds a cached ad. The ad and its root
 * view are exposed through the NativeAdBinder accessors that NativeAdBinder.populate reads.
 * Afterwards the next and lottie areas get a 12 dp start margin and are shown, and right-to-left
 * layouts mirror them.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.belralin.chatgptassist.R
import ads.NativeAdBinder
import ads.TagHolder
import app.common.IndexedFunction
import app.shim.StringDecoder
import app.util.AppUtils2
import app.ui.binding.ChatContainerBinding
import app.ui.binding.GuideViewPageBinding
import kotlin.jvm.internal.Ref

class NativeAdGuideFragment : Fragment(), NativeAdBinder {
    companion object
    {
        // This is the argument key that onViewCreated reads to look up the cached ad.
        @JvmField
        val AD_KEY_ARG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val INDEXED_FUNCTION = IndexedFunction(15)
    }

    var binding: GuideViewPageBinding? = null
    var adContainer: RelativeLayout? = null
    var loadedAd: NativeAd? = null
    private var _nativeAdView: com.google.android.gms.ads.nativead.NativeAdView? = null
    override fun getNativeAdView(): com.google.android.gms.ads.nativead.NativeAdView? = _nativeAdView
    override fun setNativeAdView(view: com.google.android.gms.ads.nativead.NativeAdView?) { _nativeAdView = view }
    /**
     * This stays null unless a cached ad was found, so populate then gets no root view.
     */
    override fun getRootView(): View? = adContainer
    override fun getNativeAd(): NativeAd? = loadedAd

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container parameter is ignored and the root is inflated without a parent, leaving
        // attachment to the fragment manager.
        binding = GuideViewPageBinding.inflate(layoutInflater, null)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRoot = layoutInflater.inflate(R.layout.native_ad_full, null, false)
        requireChildView<TextView>(adRoot, R.id.ad_flag)
        requireChildView<MediaView>(adRoot, R.id.ad_media)
        requireChildView<Button>(adRoot, R.id.ca_ad)
        requireChildView<TextView>(adRoot, R.id.content_ad)
        requireChildView<ImageView>(adRoot, R.id.img_ad)
        requireChildView<NativeAdView>(adRoot, R.id.native_ad_view)
        requireChildView<TextView>(adRoot, R.id.title_ad)
        val adView = adRoot as RelativeLayout
        val adBinding = ChatContainerBinding(adView, 1)

        // Show the cached native ad stored under the key passed in the arguments
        val adKey = arguments?.getString(AD_KEY_ARG)
        // With no key, nothing is shown and populate is not called. With a key but no cached ad,
        // populate still runs while loadedAd and adContainer stay null.
        if (adKey != null) {
            // A missing key yields null, while an entry of another type would throw a
            // ClassCastException.
            val cachedAd = TagHolder.nativeAdCache[adKey] as NativeAd?
            if (cachedAd != null) {
                adContainer = adView
                binding?.let {
                    val container = it.guideContainer as FrameLayout
                    container.removeAllViews()
                    container.addView(adView)
                }
                loadedAd = cachedAd
            }
            NativeAdBinder.populate(this)
        }

        binding?.let {
            val nextLayout = it.nextLayout as FrameLayout
            AppUtils2.setMarginStart(ConvertUtils.dp2px(12f), nextLayout)
            nextLayout.visibility = View.VISIBLE
        }

        binding?.let {
            val lottieLayout = it.lottieContainer as FrameLayout
            AppUtils2.setMarginStart(ConvertUtils.dp2px(12f), lottieLayout)
            lottieLayout.visibility = View.VISIBLE
            // Each view creation gets a new timestamp holder, shared only with this listener.
            val lastClickTime = Ref.LongRef()
            lottieLayout.setOnClickListener(AdGuideClickListener(lastClickTime))
        }

        // The arrow is turned 180 degrees and the animation is mirrored by negating its current
        // scaleX.
        if (ViewUtils.isLayoutRtl()) {
            binding?.nextImage?.rotation = 180f
            binding?.let {
                val lottie = it.lottieView as LottieAnimationView
                lottie.scaleX = -lottie.scaleX
            }
        }

        binding?.let {
            (it.lottieView as LottieAnimationView).playAnimation()
        }
    }
}
