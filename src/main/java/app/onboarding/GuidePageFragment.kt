/*
 * Builds one onboarding guide page whose look is chosen by an integer page number read from the
 * fragment arguments in onCreate. onCreateView inflates the outer page and sets its background,
 * then onViewCreated takes one of four lazily held bindings by that number, sizes and styles its
 * views, attaches a click listener and places its root in guideContainer. Page numbers 0, 2 and 4
 * each have a layout; any other number, or no arguments at all, leaves the container empty. Every
 * branch ends by calling populate().
 */
package app.onboarding
import app.db.ViewDimensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.chat.ValueFactory
import app.shim.CompatHub
import app.shim.StringDecoder
import app.ui.binding.AnimatedHeaderBinding
import app.ui.binding.AssistantBubbleBinding
import app.ui.binding.BlurLayoutBinding
import app.ui.binding.BlurPanelBinding
import app.ui.binding.GuideViewPageBinding
import app.util.lazy.LazyFactory
import resource.ResourceHelper
import ads.NativeAdBinder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref

class GuidePageFragment : Fragment(), NativeAdBinder {

    /**
     * The four holders differ only in the index 0 to 3 passed to GuidePageBinderFactory, and each
     * reader below casts the value to one binding type. Index 0 is AssistantBubbleBinding, 1 is
     * BlurPanelBinding, 2 is BlurLayoutBinding and 3 is AnimatedHeaderBinding, so an index and its
     * cast must be changed together.
     */
    private val lazyProtectedBinding = LazyFactory.create(GuidePageBinderFactory(this, 0))
    private val lazyInterfaceBinding = LazyFactory.create(GuidePageBinderFactory(this, 1))
    private val lazyContentBinding = LazyFactory.create(GuidePageBinderFactory(this, 2))
    private val lazyLottieBinding = LazyFactory.create(GuidePageBinderFactory(this, 3))

    companion object {
        @JvmField
        val sharedSlot = CompatHub(15)

        // Bundle key under which onCreate reads the page number.
        @JvmField
        val ARG_PAGE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Index-0 binding used only by page 0.
     */
    val cachedBinding: AssistantBubbleBinding
        get() = lazyProtectedBinding.value as AssistantBubbleBinding

    /**
     * Despite its name, this reads lazyContentBinding (index 2), not lazyProtectedBinding; page 4
     * uses it.
     */
    fun getProtectedBinding() = lazyContentBinding.value as BlurLayoutBinding

    /**
     * Stays null when the fragment has no arguments, which sends onViewCreated to the branch that
     * only clears the container.
     */
    private var pageType: Int? = null
    private var binding: GuideViewPageBinding? = null

    /**
     * Whatever setNativeAdView stores is returned unchanged by getNativeAdView.
     */
    private var nativeAdView: NativeAdView? = null
    override fun getRootView(): View? {
        return null
    }

    override fun getNativeAd(): NativeAd? {
        return null
    }

    fun getInterfaceBinding(): BlurPanelBinding {
        return lazyInterfaceBinding.value as BlurPanelBinding
    }

    override fun setNativeAdView(v: NativeAdView?) {
        nativeAdView = v
    }

    override fun getNativeAdView(): NativeAdView? {
        return nativeAdView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so arguments without the key show
            // page 0.
            pageType = it.getInt(ARG_PAGE_KEY)
        }
    }

    /**
     * Shadow settings built on first use; page 2 applies them to its two blur views, and page 4
     * uses cardShadowConfig instead.
     */
    private val blurShadowConfig = LazyFactory.create(ValueFactory(23))

    private val cardShadowConfig = LazyFactory.create(ValueFactory(24))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Held so that onViewCreated can reach guideContainer; onDestroy sets it back to null.
        binding = GuideViewPageBinding.inflate(inflater, container)
        val pageLayout = binding!!.pageLayout
        pageLayout?.setBackgroundResource(R.drawable.image_guide_background)
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val guideContainer = binding?.guideContainer
        when (pageType) {
            0 -> {
                // ConvertUtils.dp2px scales by screen density, so at density 3 the 10 dp below
                // becomes 30 px and the 31 dp becomes 93 px.
                cachedBinding.bubble.icon.setBackgroundColor(
                    ResourceHelper.getColor(R.color.text_color_chatBot_bot)
                )
                listOf(
                    cachedBinding.bubble.icon,
                    cachedBinding.bubble.statusIcon,
                    cachedBinding.bubble.messageText
                ).forEach { icon ->
                    ViewDimensions.setDimension(ConvertUtils.dp2px(10f), icon)
                }

                ViewDimensions.setDimension(ConvertUtils.dp2px(31f), cachedBinding.container)
                // Each listener gets its own fresh LongRef, so throttling is kept per listener and
                // starts from a stored time of 0.
                cachedBinding.container.setOnClickListener(
                    ThrottledClickListener2(
                        Ref.LongRef()
                    )
                )

                // Mirrors the artwork for right-to-left layouts: the avatar is turned 180 degrees
                // about Y, the icon is reset to 0, and the animation's scaleX flips sign, for
                // example 1 to -1.
                if (ViewUtils.isLayoutRtl()) {
                    cachedBinding.avatarImage.rotationY = -180f
                    cachedBinding.iconImage.rotationY = 0f
                    cachedBinding.animationView.let {
                        val scaleX = it.scaleX
                        it.scaleX = -scaleX
                    }
                }
                // Clearing first ensures the container holds only this page's layout.
                guideContainer?.removeAllViews()
                guideContainer?.addView(cachedBinding.root)
            }

            2 -> {
                // The animated header is not added to guideContainer directly; further down it is
                // nested inside the BlurPanelBinding's frameContainer.
                val lottieBinding = lazyLottieBinding.value as AnimatedHeaderBinding

                listOf(
                    lottieBinding.headerPanel.icon,
                    lottieBinding.headerPanel.statusIcon,
                    lottieBinding.headerPanel.messageText
                ).forEach { icon ->
                    ViewDimensions.setDimension(ConvertUtils.dp2px(10f), icon)
                }

                // getInterfaceBinding() is read many times in this branch; each read returns the
                // value of the same lazy holder.
                ViewDimensions.setDimension(ConvertUtils.dp2px(31f), getInterfaceBinding().linearContainer)

                getInterfaceBinding().linearContainer.setOnClickListener(
                    ContainerClickListener(
                        Ref.LongRef()
                    )
                )

                if (ViewUtils.isLayoutRtl()) {
                    // In right-to-left layouts the container is turned 180 degrees rather than
                    // mirrored, and the header animation's scaleX is negated.
                    getInterfaceBinding().linearContainer.rotation = 180f
                    lottieBinding.headerAnimation.let {
                        val scaleX = it.scaleX
                        lottieBinding.headerAnimation.scaleX = -scaleX
                    }
                }

                lottieBinding.headerAnimation.playAnimation()

                (lottieBinding.headerPanel.statusIcon as ImageView).also {
                    it.setBackgroundColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
                }

                listOf(
                    getInterfaceBinding().titleText,
                    getInterfaceBinding().subtitleText
                ).forEach { icon ->
                    ViewDimensions.setDimension(ConvertUtils.dp2px(10f), icon)
                }

                // Each of the two views gets the shadow config, a blur object from
                // blurOverlay.new__3 with radius 10 and auto update on, and an 11 dp dimension.
                listOf(
                    getInterfaceBinding().blurPanel,
                    getInterfaceBinding().blurOverlay
                ).forEach { value ->
                    ShadowUtils.apply(
                        value, blurShadowConfig.value as ShadowUtils.Config
                    )

                    getInterfaceBinding().blurOverlay.new__3(value).let {
                        it.radius = 10f
                        it.setAutoUpdate(true)
                    }

                    ViewDimensions.setDimension(ConvertUtils.dp2px(11f), value)
                }

                // The header root is moved into frameContainer before the panel root is added to
                // guideContainer, so the panel shows with the header inside.
                getInterfaceBinding().frameContainer.also {
                    it.removeAllViews()
                    it.addView(lottieBinding.rootLayout)
                }

                guideContainer?.removeAllViews()
                guideContainer?.addView(getInterfaceBinding().rootLayout)


            }

            4 -> {
                guideContainer?.removeAllViews()
                // The root is attached first and then styled; styling attached views still takes
                // effect.
                guideContainer?.addView(getProtectedBinding().rootLayout)

                val listToIterate = listOf(
                    getProtectedBinding().topLayout,
                    getProtectedBinding().middleLayout,
                    getProtectedBinding().bottomLayout
                )

                listToIterate.forEach { ViewDimensions.setDimension(ConvertUtils.dp2px(22f), it) }

                // messageText is cast to ImageView so that the list has one element type, and as
                // the last element it is the view that gets the background colour.
                val statusIconList = listOf(
                    getProtectedBinding().blurHelper.icon, getProtectedBinding().blurHelper.statusIcon, getProtectedBinding().blurHelper.messageText as ImageView
                )
                val messageText =  statusIconList.last()

                messageText.setBackgroundColor(
                    ResourceHelper.getColor(R.color.text_color_chatBot_bot)
                )

                statusIconList.forEach {
                    ViewDimensions.setDimension(ConvertUtils.dp2px(10f), it)
                }

                ViewDimensions.setDimension(ConvertUtils.dp2px(31f), getProtectedBinding().contentLayout)

                ShadowUtils.apply(getProtectedBinding().blurView, cardShadowConfig.value as ShadowUtils.Config)
                // The blur here is created from the BlurPanelBinding's root, so page 4 also reads
                // the index-1 holder.
                getProtectedBinding().blurView.new__3(getInterfaceBinding().rootLayout).let {
                    it.radius = 5f
                    it.setAutoUpdate(true)
                }

                getProtectedBinding().contentLayout.setOnClickListener(
                    ThrottledClickListener(
                        Ref.LongRef()
                    )
                )
            }

            else -> {
                // Unhandled numbers, including 1, 3 and a null pageType, leave the page blank
                // apart from the background.
                guideContainer?.removeAllViews()
            }
        }

        populate()

    }


}
