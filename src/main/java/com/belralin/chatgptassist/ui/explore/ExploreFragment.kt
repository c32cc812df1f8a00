/*
 * Builds the explore screen: a tab list and a snapping page list fed by ExploreViewModel flows, a
 * header panel, toolbar icons, a native ad slot and, for non-VIP users, an interstitial ad.
 * onCreateView finds every child view, builds PageListBinding, then runs the init and register
 * methods, which start collectors in lifecycleScope. A tab tap marks the chosen type and asks the
 * view model for its page, and nowTabContent then scrolls both lists to match. Item click and
 * collect events arrive as activity-scoped live data and become view model calls, whose jump flows
 * open chat screens through RouteFactory requests, while native ad reloads are held to a 25-second
 * window stored in MyMMKV.
 */
package com.belralin.chatgptassist.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.customize.CustomLinearLayoutManager
import com.belralin.chatgptassist.ui.explore.customize.PageRecyclerView
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.util.MyMMKV

import app.explore.list.ExploreTypeAdapter
import app.explore.list.ExploreTypeAdapter2
import ads.InterstitialAdManager
import ads.NativeAdHolder
import app.analytics.AnalyticsLogger
import app.explore.ExploreRepository as ExploreTypeCatalog
import app.shim.StringDecoder
import app.ui.binding.ChatBubbleBinding
import app.ui.binding.PageListBinding
import eventbus.liveDataOf
import app.config.ExploreItemCollectClick
import app.config.ExploreItemJumpClick
import resource.ResourceHelper as ResourceUtils
import routing.RouteFactory
import scroll.CenterSmoothScroller
import app.db.ViewDimensions.ViewHelper.setCornerRadius as setDimension
import app.message.ViewFinder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2
import app.season.butterfly.this__2

@Agile
class ExploreFragment : Fragment() {

    val TAG = "ExploreFragment"

    /**
     * Set only after onCreateView has found every child view, and cleared in onDestroy; the getter
     * below stays nullable, so each use goes through a safe call and does nothing once it is
     * cleared.
     */
    private var _binding: PageListBinding? = null

    val viewModel: ExploreViewModel by viewModels()
    var centerSmoothScroller: CenterSmoothScroller? = null
    var adLoadStart = false
    var interAd: InterstitialAdManager? = null
    /**
     * Holds the content last passed to childrenItemCLickByJump.
     */
    var nowExploreContent: ExploreContent? = null
    private var myNativeAd: NativeAdHolder? = null


    private val binding: PageListBinding?
        get() = _binding

    /**
     * VIP users get no interstitial, so interAd stays null and registerShowADFlow's interAd?.show
     * does nothing. Otherwise the manager gets jumpToChatActivity as its callback and starts
     * loading right away, ahead of any showAdFlow emission.
     */
    private fun initAD() {
        if (!MyMMKV.getIsVip()) {
            interAd = InterstitialAdManager(
                requireActivity(),
                this::jumpToChatActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).apply {
                load()
            }
        }
    }

    private fun initImageCreateTitle() {
        binding?.pagePanel?.root?.apply {
            // Each listener gets its own fresh Ref.LongRef, and the fragment is passed so the
            // listener can call back into it.
            setOnClickListener(ExploreSendClickListener(Ref.LongRef(), this@ExploreFragment))
        }
        setDimension(
            ConvertUtils.dp2px(12f),
            binding?.pagePanel?.statusIcon
        )

        setDimension(
            ConvertUtils.dp2px(26f),
            binding?.pagePanel?.messageText
        )
        // In RTL layouts the icon is mirrored with rotationY -180; the else branch resets it to 0,
        // so the value always follows the current direction.
        binding?.pagePanel?.icon?.apply {
            if (ViewUtils.isLayoutRtl()) {
                rotationY = -180f
            }else{
                rotationY = 0f
            }
        }
    }

    private fun initPageRecycleView() {
        binding?.pageRecycler?.run {
            val indexAdapter = ExploreTypeAdapter(ExploreTypeAdapter.sharedPool)
            val layoutManager = CustomLinearLayoutManager(requireContext())
            // The snap helper makes a fling settle on one page. It is also handed to the scroll
            // listener, which then works from the same helper that is attached below.
            val snapHelper = PagerSnapHelper()
            val onListener = ExploreScrollListener(indexAdapter, this@ExploreFragment, snapHelper)
            layoutManager.apply {
                isItemPrefetchEnabled = true
                // Prefetching 10 items and caching 10 views keeps nearby pages ready when the list
                // moves several positions at once.
                initialPrefetchItemCount = 10
            }
            setItemViewCacheSize(10)
            adapter = indexAdapter
            setLayoutManager(layoutManager)
            snapHelper.attachToRecyclerView(this)
            // With no item animator, submitList changes are applied without animating items.
            val itemAnimator = null
            setItemAnimator(itemAnimator)
            setHasFixedSize(true)
            addOnScrollListener(onListener)
            // Each flow gets its own launch because collect suspends until the scope ends; two
            // collectors in one coroutine would leave the second one never started.
            lifecycleScope.launch {
                viewModel.strings.collect {
                    indexAdapter.submitList(it)
                }
            }
            lifecycleScope.launch {
                viewModel.nowTabContent.collect {
                    if (it != null) {
                        // Keeps the page list on the page of the tab chosen in the view model; a
                        // null value means nothing is chosen and causes no scroll.
                        smoothScrollToPosition(it.position)
                    }
                }
            }
        }

    }

    private fun initTabRecycleView() {
        binding?.itemRecycler?.run {
            val indexAdapter = ExploreTypeAdapter2(ExploreTypeAdapter2.diffCallback)
            // Marks the selected tab and loads that tab's page content
            indexAdapter.chatListListener = { type, position ->
                for (exploreType in ExploreTypeCatalog.exploreTypes) {
                    // Only the entry whose position equals the tapped position ends up with
                    // isClick true, and all others are cleared. For example, tapping position 2
                    // after position 0 sets 2 to true and 0 to false.
                    exploreType.isClick = exploreType.position == position
                }
                viewModel.viewModelScope.launch {
                    viewModel.getTabPageText(type)
                }
            }
            val layoutManager = CustomLinearLayoutManager(requireContext())
            setLayoutManager(layoutManager)
            adapter = indexAdapter
            setItemAnimator( null)
            setHasFixedSize(true)
            // One CenterSmoothScroller is kept and given a new target for each tab change.
            centerSmoothScroller = CenterSmoothScroller(this.context)
            lifecycleScope.launch {
                viewModel.exploreTypeList.collect{
                    indexAdapter.submitList(it)
                }
            }
            lifecycleScope.launch {
                viewModel.nowTabContent.collect {
                    if (it != null) {
                        centerSmoothScroller?.apply {
                            // The target comes from the adapter's lookup by typeName and contents,
                            // not from the page position, so the tab list and the page list find
                            // their positions separately.
                            targetPosition =
                                indexAdapter.getItemPositionByName(it.typeName, it.contents)
                        }?.let { it1 ->
                            layoutManager.startSmoothScroll(
                                it1
                            )
                        }
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.selectedTabPosition.collect { position ->
                    indexAdapter.notifyDataSetChanged()
                    scrollToPosition(position)
                }
            }

        }
    }


    /**
     * Acts only in RTL layouts, where pageNumber gets the chat string and pageTitle the Bot
     * string, each with its color; in LTR the layout's own values stay.
     */
    private fun initTitle() {
        if (ViewUtils.isLayoutRtl()) {
            binding?.pageNumber?.apply {
                text = ResourceUtils.getString(R.string.chat)
                setTextColor(ResourceUtils.getColor(R.color.ont_click))
            }
            binding?.pageTitle?.apply {
                text = ResourceUtils.getString(R.string.Bot)
                setTextColor(ResourceUtils.getColor(R.color.text_color_chatBot_bot))
            }
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_explore, container, false)
        // Every required child view is looked up; a missing one is reported by its resource name
        var id = R.id.explore_nativeAd
        val emptyContainer = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (emptyContainer != null) {
            id = R.id.explore_tabLayout
            val itemRecycler = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (itemRecycler != null) {
                id = R.id.explore_viewPage
                val pageRecycler = ViewFinder.findChildViewById(id, view) as PageRecyclerView?
                if (pageRecycler != null) {
                    id = R.id.include_image_create
                    val includeView = ViewFinder.findChildViewById(id, view) as View?
                    if (includeView != null) {
                        val pagePanel = ChatBubbleBinding.bind(includeView)
                        id = R.id.join_vip_end
                        val backIcon = ViewFinder.findChildViewById(id, view) as ImageView?
                        if (backIcon != null) {
                            id = R.id.jump_setting
                            val nextIcon = ViewFinder.findChildViewById(id, view) as ImageView?
                            if (nextIcon != null) {
                                id = R.id.textView_chatList_chatbot_1
                                val pageNumber = ViewFinder.findChildViewById(id, view) as TextView?
                                if (pageNumber != null) {
                                    id = R.id.text_view_chatList_chatbot_2
                                    val pageTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                    if (pageTitle != null) {
                                        id = R.id.toolbar
                                        // The toolbar is only checked for presence; it is not kept
                                        // in the binding.
                                        if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? != null) {
                                            id = R.id.vipLog
                                            val progressAnimation =
                                                ViewFinder.findChildViewById(id, view) as LottieAnimationView?
                                            if (progressAnimation != null) {
                                                _binding = PageListBinding(
                                                    view as LinearLayout, emptyContainer, itemRecycler,
                                                    pageRecycler, pagePanel, backIcon, nextIcon, pageNumber,
                                                    pageTitle, progressAnimation
                                                )
                                                // The init and register calls come after _binding is
                                                // set because each one reads views through binding.
                                                initImageCreateTitle()
                                                initPageRecycleView()
                                                initTabRecycleView()
                                                setOtherClickEvent()
                                                initTitle()
                                                registerShowADFlow()
                                                registerChildItemClick()
                                                registerChildItemCollect()
                                                // initAD runs after registerShowADFlow; a show
                                                // emitted before interAd exists finds it null and is
                                                // skipped.
                                                initAD()
                                                registerJumpToChatPictureAcFlow()
                                                registerJumpToChatByFlow()
                                                return binding?.rootLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if explore_viewPage is missing,
        // id is still R.id.explore_viewPage and its resource name ends the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun registerChildItemClick() {
        // Observed with the activity as lifecycle owner, so the observer stays active for the
        // activity's lifetime, not the fragment's view.
        ExploreItemJumpClick::class.java.liveDataOf()
            .observe(requireActivity()) { childrenItemCLickByJump(it.data) }
    }

    private fun registerChildItemCollect() {
        ExploreItemCollectClick::class.java.liveDataOf()
            .observe(requireActivity()) { childrenItemCLickByCollect(it.data) }
    }
    private fun childrenItemCLickByJump(data: ExploreContent?) {
        // A null payload is ignored; otherwise the content is recorded before the view model
        // handles the click.
        if(data == null) return
        lifecycleScope.launch {
            nowExploreContent = data
            viewModel.clickExploreContent(data)
        }
    }
    private fun childrenItemCLickByCollect(data: ExploreContent?) {
        if(data == null) return
        lifecycleScope.launch {
            viewModel.collectExploreContent(data)
        }
    }

    /**
     * Reloads the native ad only when nativeAdTimeOut finds the user non-VIP and the last load at
     * least 25 seconds old; otherwise the current ad stays.
     */
    private fun refreshNativeAd() {
        nativeAdTimeOut {
            setADAnimation()
        }
    }
    private fun registerShowADFlow() {
        lifecycleScope.launch {
            viewModel.showAdFlow.collect {
                interAd?.show(it)
            }
        }
    }

    private fun registerJumpToChatPictureAcFlow() {
        lifecycleScope.launch {
            // Each emission is the joinIsShowAD value, and type keeps its default of -1.
            viewModel.jumpToChatPictureFlow.collect { joinIsShowAD ->
                jumpToChatPictureActivity(joinIsShowAD = joinIsShowAD)
            }
        }
    }

    private fun registerJumpToChatByFlow() {
        // Unlike the other collectors, this one uses viewLifecycleOwner's scope, so it stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is destructured into icon and joinIsShowAD, in that order.
            viewModel.jumpToChatFlow.collect { (icon, joinIsShowAD) ->
                jumpToChatActivity(icon, joinIsShowAD)
            }
        }
    }

    /**
     * Builds one route request with enter and exit animations and four extras (a decoded value,
     * joinIsShowAD, the constant 1 and icon), then starts it with this__2.for__3 on the fragment's
     * context. The interstitial manager also calls this.
     */
    internal fun jumpToChatActivity(icon: Int, joinIsShowAD: Int) {
        val request = RouteFactory.createRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.throw__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to icon)
        this__2.for__3(request, requireContext())
    }

    /**
     * Defaults of type -1 and joinIsShowAD 0 apply when a caller passes nothing. An analytics
     * event is logged before navigating, and the constant 5 goes with the request.
     */
    internal fun jumpToChatPictureActivity(type: Int = -1, joinIsShowAD: Int = 0) {
        AnalyticsLogger.logTryEvent("ExploreFragment ->ChatPictureActivity_type")
        val request = RouteFactory.createRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to type)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 5)
        this__2.for__3(request, requireContext())
    }

    /**
     * Same request shape as the chat jumps but with no extras; only the route and animations are
     * set.
     */
    internal fun jumpToSetting() {
        val request = RouteFactory.createRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        this__2.for__3(request, requireContext())
    }

    internal fun jumpToSubActivity() {
        // Logs the analytics event before the route request is built.
        AnalyticsLogger.logPublicEvent("ExploreFragment->SubActivity", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val request = RouteFactory.createRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        this__2.for__3(request, requireContext())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
         // Only becoming visible again leads to a reload attempt; hiding does nothing here.
         if(!hidden)  refreshNativeAd()
    }

    override fun onStart() {
        super.onStart()
        // Each start tries to show a native ad; setADAnimation returns early if a loaded ad is
        // already held.
        setADAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Called with no callback, so a stale ad is destroyed on stop but nothing new is loaded
        // until the next start.
        nativeAdTimeOut()
    }


    private fun nativeAdTimeOut(myFun: (() -> Unit)? = null) {
        // For example, with the last load at 100000 ms and the time now 130000 ms, 30000 is at
        // least 25000, so the ad is destroyed and myFun runs; at 120000 ms the gap of 20000 keeps
        // it.
        if (!MyMMKV.getIsVip() && System.currentTimeMillis() - MyMMKV.nativeAdTimeControl >= 25000) {
            myNativeAd?.destroy()
            myFun?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        StringDecoder.updateVipViews(this, binding?.backIcon, binding?.progressAnimation)
    }

    private fun setADAnimation() {
        if (!MyMMKV.getIsVip()) {
            // A holder that already has a loaded ad is kept, so repeated starts do not request new
            // ads.
            if(myNativeAd!=null && myNativeAd?.hasAd() == true) return
                // A new holder is built only when the fragment has an activity and the binding
                // still has its ad container.
                myNativeAd = activity?.let {
                    binding?.emptyContainer?.let { it1 ->
                        NativeAdHolder(
                            it, it1,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                myNativeAd!!.loadAd {
                    // The timestamp is written right away below and again when the load callback
                    // fires, so the 25-second window counts from the later of the two.
                    MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
                }
                MyMMKV.nativeAdTimeControl = System.currentTimeMillis()

        } else {
            // For VIP users any held ad is destroyed.
            myNativeAd?.destroy()
        }
    }

    private fun setOtherClickEvent() {
        // Each listener gets its own Ref.LongRef and a reference back to this fragment.
        binding?.progressAnimation?.setOnClickListener(SubActivityClickListener(Ref.LongRef(), this@ExploreFragment))
        binding?.nextIcon?.setOnClickListener(SettingClickListener(Ref.LongRef(), this@ExploreFragment))
    }

    // The screen's listeners as static calls, for the lambda classes that hold them (ExploreFragmentCallback,
    // ChatListFragmentFunction2)
    companion object {
        @JvmStatic
        fun `configureRecyclerViewAndLoadState$lambda$2$handleJumpClick`(fragment: ExploreFragment, click: ExploreItemJumpClick): Any {
            fragment.childrenItemCLickByJump(click.data)
            return Unit
        }

        @JvmStatic
        fun onChildCollected(fragment: ExploreFragment, click: ExploreItemCollectClick): Any {
            fragment.childrenItemCLickByCollect(click.data)
            return Unit
        }

        @JvmStatic
        fun onTabItemSelected(fragment: ExploreFragment, type: Int, position: Int): Any {
            (fragment.binding?.itemRecycler?.adapter as? ExploreTypeAdapter2)?.chatListListener?.invoke(type, position)
            return Unit
        }

        /** The native ad's refresh, as the deferred call runs it. */
        @JvmStatic
        fun onRefreshNativeAd(fragment: ExploreFragment) = fragment.refreshNativeAd()

        /** The native ad's load callback: notes when an ad was last loaded. */
        @JvmStatic
        fun recordNativeAdTime() {
            // Same timestamp the 25-second check in nativeAdTimeOut compares against.
            MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
        }
    }
}
