/*
 * Shows the robot persona list and opens a chosen persona's chat screen, with interstitial and
 * native ads around it for users who are not VIP. onCreateView binds the views and then runs
 * initView, initData, initAD and lottieAnimationControl in that order. List data and click events
 * come from RobotViewModel flows, collected only while the fragment is started. A click stores its
 * type in nowType and goes through showAd, which either shows the interstitial or opens the chat
 * at once. Native ad load times are stored in MyMMKV and checked on start, on stop and when the
 * fragment is shown again, to decide whether to reload.
 */
package com.belralin.chatgptassist.ui.robot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import app.ui.binding.ChatListBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.robot.viewmodel.RobotViewModel
import com.belralin.chatgptassist.util.MyMMKV
import ads.InterstitialAdManager
import ads.NativeAdHolder
import app.bridge.MultiCallbackAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import resource.ResourceHelper
import app.shim.StringDecoder
import app.db.ViewDimensions.ViewHelper as ViewStyle
import utils.ColorUtils
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2

@Agile
class RobotsFragment : Fragment() {

    /**
     * lateinit and created only in initAD for users who are not VIP, so showAd reads it only on a
     * path that first checks MyMMKV.isVip.
     */
    lateinit var interAdInRobotFa: InterstitialAdManager
    private var myNativeAdam: NativeAdHolder? = null
    internal val mViewModel: RobotViewModel by viewModels()
    var mBinding: ChatListBinding? = null
    internal var mAdapter: RobotListAdapter? = null
    @JvmField
    var adLoadStartInRobot = false
    /**
     * Starts as false, and the collector in initAD acts on every false value it sees, including
     * this first one.
     */
    val resultFlowInRobot = MutableStateFlow(false)
    /**
     * -999 means no pending persona type. Item clicks set it, and the resultFlowInRobot collector
     * posts it and then resets it.
     */
    internal var nowType = -999
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the ListAdapter with a DiffUtil.ItemCallback
        mAdapter = RobotListAdapter(RobotListAdapter.diffCallback)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_robots, container, false)
        return view.run {
            // All later init steps go through mBinding, so it must be assigned before initView
            // runs.
            mBinding = view.let { ChatListBinding.bind(it) }
            initView()
            initData()
            initAD()
            lottieAnimationControl()
            mBinding?.rootLayout
        }
    }


    private fun initAD() {
        if (!MyMMKV.isVip) {
            // the merged listener (its robot members read no kind) records the load and, once the ad is closed,
            // turns resultFlowInRobot true; RobotsFragmentCoroutine 1 then opens the chat
            interAdInRobotFa = InterstitialAdManager(requireActivity(), MultiCallbackAdapter(this, 21), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            interAdInRobotFa.load()
            // launchWhenStarted suspends this coroutine whenever the fragment drops below STARTED.
            lifecycleScope.launchWhenStarted(RobotsFragmentCoroutine(this, 1))
        }
            // Runs for VIP users too. Each false value posts a jumpMyDialog event with the pending
            // type, then clears nowType so the same type is not posted twice.
            lifecycleScope.launchWhenStarted {
                resultFlowInRobot.collect{
                    if (!it){
                        EventBus.getDefault().post(jumpMyDialog(type = nowType))
                        nowType=-999
                   }
                }
            }
        }

    private fun initData() {
        lifecycleScope.launch {
            //确保生命周期
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a block that is still running when a newer click event
                // arrives. These clicks open the chat with joinIsShowAD 0, while list item clicks
                // pass 1.
                mViewModel.clickEvent.collectLatest {
                    showAd {
                        jumpToChatAC(it, 0)
                    }

                }
            }
        }
        mAdapter?.setOnItemClickListener { type ->
            // Handle item click here
            nowType = type
            showAd {
                jumpToChatAC(type, 1)
            }
        }
        //更新数据
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.dataChannel.collectLatest {
                    // Replaces the whole adapter list with each new value from dataChannel.
                    mAdapter?.setDataClearAll(it)
                }
            }
        }
    }
    /**
     * Opens the chat at once unless the interstitial has started loading, the user is not VIP, and
     * at least 20 s have passed since the stored time. For example, with 15000 ms elapsed, temp is
     * below 20000, so jumpTOChat runs. With 25000 ms elapsed, the ad shows and the chat opens
     * later, from the ad listener.
     */
    internal fun showAd(jumpTOChat:()->Unit){
        if (adLoadStartInRobot){
            val temp=System.currentTimeMillis()-MyMMKV.interstitialAdAndNativeAdTimeControl
            if (!MyMMKV.isVip && temp >= 20000L){
                interAdInRobotFa.show()
            }else{
                jumpTOChat()
            }

        }else{
            jumpTOChat()
        }
    }

    private fun initView() {
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Each listener gets its own new Ref.LongRef, so the three click listeners set up here do
        // not share that state.
        mBinding?.loadingAnimation?.setOnClickListener(VipLogClickListener(Ref.LongRef(), this))
        // Only in right-to-left layouts are the two header labels given their text and colors
        // here. Left-to-right layouts keep whatever the layout file sets.
        if (ViewUtils.isLayoutRtl()) {
            mBinding?.secondaryText?.text =
                ResourceHelper.getString(R.string.chat)
            mBinding?.secondaryText?.setTextColor(
                ResourceHelper.getColor(R.color.ont_click)
            )
            mBinding?.primaryText?.text =
                ResourceHelper.getString(R.string.Bot)
            mBinding?.primaryText?.setTextColor(
                ResourceHelper.getColor(R.color.text_color_chatBot_bot)
            )
        }


        mBinding?.secondIcon?.setOnClickListener(SettingClickListener(Ref.LongRef(), this))


        mBinding?.listHeader?.root?.setOnClickListener(ImageCreateClickListener(Ref.LongRef(), this))

        // dp2px turns the corner radius from dp into pixels for the current screen density, so it
        // looks the same size across devices.
        ViewStyle.applyRadius(ConvertUtils.dp2px(12f), mBinding?.listHeader?.statusIcon)

        ViewStyle.applyRadius(ConvertUtils.dp2px(26f), mBinding?.listHeader?.messageText)

        mBinding?.listHeader?.icon?.run {
            if (ViewUtils.isLayoutRtl())
                // Mirrors the header icon horizontally in right-to-left layouts, and resets it to
                // 0 otherwise, so a reused view does not keep an old rotation.
                this.rotationY = -180F
            else
                this.rotationY = 0F
        }
    }


    /**
     *AC跳转
     */
    fun jumpToChatAC(type: Int, joinIsShowAD: Int) {

        // Logs the chosen type before the request is built, so the event is recorded even if
        // navigation fails.
        AnalyticsLogger.logTryEvent("RobotsFragment ->chatActivity by recycle view // type->${type}")
        ColorUtils.request(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.native__3)
            // The entry animation goes to try__3 and the exit animation to case__2. The same pair
            // is used by every navigation method below.
            try__3(
                R.anim.window_ios_in,
            )
            case__2(
                R.anim.window_ios_out,
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to type,
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD,
            )
            // requireContext() throws if the fragment is no longer attached, so this must be
            // called while the fragment is attached.
            for__3(requireContext())
        }
    }

    /**
     *AC跳转
     */
    fun jumpToChatPictureActivity(type:Int=-1, joinIsShowAD: Int = 0) {
        AnalyticsLogger.logTryEvent("RobotsFragment ->ChatPictureActivity_type->${type}")
        ColorUtils.request(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.native__3)
            try__3(
                R.anim.window_ios_in,
            )
            case__2(
                R.anim.window_ios_out,
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to type,
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD,
            )
            goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 5,
            )
            for__3(requireContext())
        }
    }

    /**
     *jumpToSettingSettingmIv
     */
    fun jumpToSetting() {
        ColorUtils.request(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.native__3)
            try__3(
                R.anim.window_ios_in,
            )
            case__2(
                R.anim.window_ios_out,
            )
            for__3(requireContext())
        }
    }

    fun jumpToSubActivity() {
        AnalyticsLogger.logReturnEvent("RobotsFragment->SubActivity")
        ColorUtils.request(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.native__3)
            try__3(
                R.anim.window_ios_in,
            )
            case__2(
                R.anim.window_ios_out,
            )
            for__3(requireContext())
        }
    }

    /**
     *lottieAnimationControl
     */
    private fun lottieAnimationControl() {
        // VIP users never subscribe, so the loading animation is never started for them.
        if (MyMMKV.isVip) return
        // This uses the view's lifecycle scope, unlike the other collectors, so the subscription
        // ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            //sharedFlow配合repeatOnLifecycle控制生命周期
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                RobotsFragmentCoroutine.animationFlow.collect {
                    // true starts loadingAnimation as a visible, looping animation. false cancels
                    // it and removes the view from layout with GONE.
                    if (it) {
                        mBinding?.loadingAnimation?.run {
                            visibility = View.VISIBLE
                            setAnimation(R.raw.download_arrow_tolist)
                            loop(true)
                            playAnimation()
                        }
                    } else {
                        mBinding?.loadingAnimation?.run {
                            cancelAnimation()
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 超过25s后可以重新获取广告;
     */
    private fun nativeAdTimeOut(myFun: (() -> Unit)? = null) {
        val temp=MyMMKV.nativeAdTimeControl
        // Acts only when the last native ad stamp is at least 25 s old. For example, if it was
        // stamped 30000 ms ago, the old ad is destroyed and myFun runs, which reloads when
        // refreshNativeAd passes setADAnimation.
        if (!MyMMKV.isVip && System.currentTimeMillis() - temp >= 25000L
        ) {
            myNativeAdam?.destroy()
            myFun?.invoke()
        }
    }


    /**
     * 监听hidden的变化;
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment again after hide does not call onStart, so the native ad check is
        // repeated here.
        if (!hidden) {
            refreshNativeAd()
        }
    }

    /**
     * 刷新广告;
     */
    private fun refreshNativeAd() {
        this.nativeAdTimeOut({
            setADAnimation()
        })
    }

    override fun onResume() {
        super.onResume()
        // Called again on every resume, so the VIP entrance on firstIcon and loadingAnimation is
        // rebound each time the screen comes back. Its action opens the subscription screen.
        StringDecoder.bindVipEntrance(this, mBinding?.firstIcon, mBinding?.loadingAnimation) {
            jumpToSubActivity()
        }
    }

    override fun onStart() {
        super.onStart()
        setADAnimation();
    }

    /**
     * 设置广告动画
     */
    private fun setADAnimation() {
        // For VIP users, any existing native ad is destroyed and nothing new is loaded.
        if (MyMMKV.isVip){
            myNativeAdam?.destroy()
            return
        }
        // A new holder is built only when there is none or it holds no ad, so a loaded ad survives
        // repeated starts.
        if (myNativeAdam == null || !myNativeAdam!!.hasAd()){
            val nma = activity?.let {
                mBinding?.let { binding ->
                    NativeAdHolder(it, binding.listContainer, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            myNativeAdam = nma
            // The time is stamped twice: once right away, when the request is made, and again when
            // the load finishes. nativeAdTimeOut therefore measures from whichever stamp came
            // last.
            nma!!.loadAd {
                MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
            }
            MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
        }
    }

    /**
     *onStop
     */
    override fun onStop() {
        super.onStop()
        // Called without a callback, so a stale native ad is only destroyed here and is not
        // reloaded.
        this.nativeAdTimeOut()
        lifecycleScope.launch {
            // Emits true, which the lottieAnimationControl collector turns into the looping
            // animation the next time the fragment is started.
            RobotsFragmentCoroutine.animationFlow.emit(true)
        }
        // the screen is left (for the ad or the chat): the ad's result goes back to false for the next one
        lifecycleScope.launch(block = RobotsFragmentCoroutine(this, 7))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding when the fragment itself is destroyed. The mBinding?. calls above
        // then do nothing.
        mBinding = null
    }


    companion object {
        /** The native ad's load callback: notes when an ad was last loaded. */
        @JvmStatic
        fun invokeSetADAnimation() {
            MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
        }

        /** The persona list's item click: remembers the type and opens its chat (after the ad, if one shows). */
        @JvmStatic
        fun onValueChanged(fragment: RobotsFragment, type: Int?) {
            // A null type is ignored, so it leaves both nowType and navigation unchanged.
            if (type == null) return
            fragment.nowType = type
            fragment.showAd { fragment.jumpToChatAC(type, 1) }
        }
    }
}
