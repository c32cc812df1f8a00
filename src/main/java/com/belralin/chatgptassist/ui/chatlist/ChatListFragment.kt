/*
 * Shows the chat list screen: it inflates the layout, checks each required view by id and builds
 * the binding, then wires up the list adapter, edit-mode selection and delete controls, an
 * empty-list placeholder, a typing greeting and the VIP animation. State lives in
 * ChatListViewModel. Coroutines collect its isEditMode and listJsonEntityFlow and redraw the
 * views; select-all, delete and reset passes walk its mergeSelectItems. Row taps, the image-send
 * result and the cover image all end in Butterfly navigation requests, and row taps and sends go
 * through showAd first, which either shows the interstitial or navigates at once. The companion
 * exposes the same actions as static calls that take the fragment, and onCreate must run before
 * onCreateView because the RecyclerView is given the adapter made there.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.util.lazy.AnimationSource
import app.util.lazy.LazyFactory
import app.chat.UiSuspendLambda
import com.belralin.chatgptassist.ui.chatlist.TalkListAdapter as RobotListAdapter
import kotlin.jvm.internal.Ref
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ads.InterstitialAdManager
import app.analytics.AnalyticsLogger
import app.ui.binding.MainScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ViewUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceHelper
import app.shim.StringDecoder
import shim.setOnClick
import app.season.butterfly.Butterfly
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2

@Agile
class ChatListFragment: Fragment() {
    /**
     * Set only by initAD, and only for users who are not VIP.
     */
    lateinit var interAd: InterstitialAdManager

    // 广告加载状态控制
    var adLoadStart = false

    // viewModel
    val mViewModel: ChatListViewModel by viewModels()

    // Views绑定
    var mViewBinding: MainScreenBinding? = null
    // 底部图标点击事件启动标识
    var historyOrDefRobotClick: Int? = null
    // 当前点击item的位置
    var mJsonPosition: Int = 0
    // 列表
    internal var mAdapter: RobotListAdapter? = null
    // 图片发送返回结果
    val sendImgResultFlow = MutableStateFlow<Boolean>(false)
    // 返回结果类型
    var jumpType = -1
    private val TAG by lazy {
        javaClass.simpleName
    }
    /**
     * Loaded once on first use and then reused, so the first use needs the fragment attached for
     * context; played on iconImage when edit mode turns off.
     */
    val notSelectionAni by lazy {
        AnimationUtils.loadAnimation(context, R.anim.window_ios_out)
    }
    /**
     * Played on iconImage when edit mode turns on; cached the same way as notSelectionAni.
     */
    val selectionAni by lazy {
        AnimationUtils.loadAnimation(context, R.anim.window_ios_in)
    }


    companion object {
        /**
         * Fragment tag that onResume looks up in the activity's fragment manager to dismiss a
         * dialog that is still showing.
         */
        private val DELETE_DIALOG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** The empty list's animation, loaded on first use. */
        @JvmStatic
        fun onCreateViewLambda1(animationId: AnimationSource): Animation = animationId.value as Animation

        // The screen's lambdas as static calls, for the classes that hold them (ChatListFragmentFunction0/2)
        @JvmStatic
        fun handleJumpRequest(fragment: ChatListFragment, talkType: Int, jsonPosition: Int): Any {
            // Goes through the adapter's listener set in onCreateView, so the same edit-mode check
            // and ad flow apply; nothing happens while mAdapter or its listener is null.
            fragment.mAdapter?.itemClickListener?.invoke(talkType, jsonPosition)
            return Unit
        }

        /**
         * Loads a new Animation on each call, unlike the lazily cached one in onCreateView; needs
         * the fragment attached to an activity.
         */
        @JvmStatic
        fun loadTopInAnimation(fragment: ChatListFragment): Animation =
            AnimationUtils.loadAnimation(fragment.activity, R.anim.window_top_in)

        @JvmStatic
        fun runJumpToSubActivity(fragment: ChatListFragment): Any {
            fragment.jumpToSubActivity()
            return Unit
        }

        @JvmStatic
        fun runJumpToChatInItem(fragment: ChatListFragment): Any {
            // Reuses the type and position saved by the last row tap (jumpType starts at -1,
            // mJsonPosition at 0) and passes 1 as joinIsShowAD.
            fragment.jumpToChatInItem(fragment.jumpType, fragment.mJsonPosition, 1)
            return Unit
        }

        @JvmStatic
        fun getFragmentTag(fragment: ChatListFragment): String = fragment.javaClass.simpleName

        /**
         * Returns the fragment's cached animation, so the first call here loads it.
         */
        @JvmStatic
        fun loadNotSelectionAnimation(fragment: ChatListFragment): Animation = fragment.notSelectionAni

        @JvmStatic
        fun loadSelectionAnimation(fragment: ChatListFragment): Animation = fragment.selectionAni
    }

    /** The delete dialog was confirmed: the delete bar goes (the selection is deleted next). */
    fun releaseDeleteMap() {
        // Only btnFlag is cleared; edit mode and the selection flags are not touched here.
        mViewModel.btnFlag = false
    }

    /**
     * 点击删除后的界面变化
     */
    private fun deleteClickChangeVIew() {
        // Two collectors on the same isEditMode flow: this one shows priceText only in edit mode,
        // and the next plays the matching animation on every change.
        lifecycleScope.launch {
            // 编辑状态变化
            mViewModel.isEditMode.collect { isEditMode ->
                mViewBinding?.priceText?.isVisible = isEditMode
            }
        }
        lifecycleScope.launch {
            mViewModel.isEditMode.collect { isEditMode ->
                mViewBinding?.iconImage?.startAnimation(if (isEditMode) selectionAni else notSelectionAni)
            }
        }
        // In edit mode a tap selects all; otherwise it opens the chat for the last tapped row
        // directly, without the showAd check.
        mViewBinding?.iconImage?.setOnClick {
            if (mViewModel.isEditMode.value) {
                // 全选功能
                mViewModel.mergeSelectItems.forEach { item ->
                    if (item.isSelect != item.selectListSize) {
                        // selectList runs only for items whose isSelect differs from
                        // selectListSize: isSelect 1 with selectListSize 3 is passed on, 3 of 3 is
                        // skipped, so fully selected items are left alone.
                        mViewModel.selectList(item)
                    }
                }
            } else {
                jumpToChatInItem(jumpType, mJsonPosition, 1)
            }
        }
        mViewBinding?.titleText?.setOnClick {
            // 全选功能
            mViewModel.mergeSelectItems.forEach { item ->
                if (item.isSelect != item.selectListSize) {
                    // Same select-all pass as the edit-mode branch above, but with no edit-mode
                    // check.
                    mViewModel.selectList(item)
                }
            }
        }
        // 删除当前页聊天内容
        mViewBinding?.priceText?.setOnClick {
            // Runs on the IO dispatcher, and edit mode is read inside the coroutine, so a tap made
            // outside edit mode deletes nothing.
            lifecycleScope.launch(Dispatchers.IO) {
                if (mViewModel.isEditMode.value) {
                    mViewModel.deleteEntity2()
                }
            }
        }
        // Edit mode comes and goes with the edit control; delete asks first (DeleteTalkDialogFragment)
        mViewBinding?.iconImage?.setOnClickListener(VibrateLaunchClickListener(Ref.LongRef(), this))
        mViewBinding?.priceText?.setOnClickListener(DeleteClickListener(Ref.LongRef(), this))
        // 启动设置
        mViewBinding?.favoriteIcon?.setOnClick {
            jumpToSetting()
        }
    }

    /**
     * Does nothing unless edit mode is on; called on view creation, on resume and before an image
     * send opens the chat.
     */
    suspend fun hideTalkDeleteBottom() {
        if (mViewModel.isEditMode.value) {
            withContext(Dispatchers.IO) {
                // With no merged items it returns before btnFlag is cleared, so the flag keeps its
                // value.
                if (mViewModel.mergeSelectItems.isEmpty()) {
                    return@withContext
                }
                // 隐藏当前的选择
                mViewModel.btnFlag = false
                // Same pass as select-all: each item whose isSelect is not equal to selectListSize
                // is passed to selectList.
                mViewModel.mergeSelectItems.forEach {
                    if (it.isSelect != it.selectListSize) {
                        mViewModel.selectList(it)
                    }
                }
            }
        }
    }

    /**
     * VIP users get no interstitial manager at all.
     */
    private fun initAD() {
        /**
         * AD插屏广告
         */
        if (!MyMMKV.isVip) {
            // 插屏广告初始化
            interAd =
                InterstitialAdManager(
                    requireActivity(),
                    { -> jumpToChatInItem(jumpType, mJsonPosition, 1) },
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            // Loading starts at view creation; the callback given above reads jumpType and
            // mJsonPosition when it runs, so it opens whichever row was tapped last.
            interAd.load()
        }
    }

    /**
     * 图标是否根据阿拉伯语翻转
     */
    private fun initImgBackground() {
        // Only right-to-left layouts turn closeIcon by 180 degrees; in left-to-right layouts its
        // rotation is left as inflated.
        if (ViewUtils.isLayoutRtl()) {
            mViewBinding?.closeIcon?.rotation = 180f
        }
    }

    /**
     * 代码实现没点历史记录列表前出现的移动文字效果
     */
    private fun initTextView() {
        val delayTextView = mViewBinding?.subtitleText
        // Despite its name this holds the full greeting string, not a length.
        val titleLength = requireContext().resources.getString(R.string.Hello_How_can_I_assist_you)
        delayTextView?.text = ""
        // Types the greeting one character every 100 ms: for a 3-character text it shows an empty
        // string, then 1 and 2 characters, then the full text at i = 3, and breaks when i reaches
        // 4, after about 400 ms.
        lifecycleScope.launch {
            val interval = 100L
            var i = 0
            while (true) {
                if (i > titleLength.length) {
                    break
                }
                // lifecycleScope already runs on the main dispatcher, so text updates stay on the
                // UI thread.
                withContext(Dispatchers.Main) {
                    if (titleLength.length == i) {
                        delayTextView?.text = titleLength
                        return@withContext
                    } else {
                        delayTextView?.text = "${titleLength.subSequence(0, i)}"
                    }
                }
                delay(interval)
                i += 1
            }
        }
    }

    /**
     * 初始化标题栏的文字
     */
    private fun initTitle() {
        // Only right-to-left layouts get these texts and colors; otherwise the values from the
        // layout stay.
        if (ViewUtils.isLayoutRtl()) {
            mViewBinding?.dateText?.run {
                text = ResourceHelper.getString(R.string.chat)
                setTextColor(ResourceHelper.getColor(R.color.ont_click))
            }
            mViewBinding?.ratingText?.run {
                text = ResourceHelper.getString(R.string.Bot)
                setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
            }
        }
    }

    /**
     * 初始化ItemView
     */
    private fun initRecycleView() {
        val itemListView = mViewBinding?.itemList
        // Plain top-to-bottom order with the first item at the top; mAdapter comes from onCreate,
        // so it is non-null here.
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = false
            stackFromEnd = false
        }
        itemListView?.layoutManager = layoutManager
        itemListView?.adapter = mAdapter
    }

    /**
     * 视图层操作，根据对应的ID进入不同的聊天界面
     */
    fun jumpToChatInItem(talkType: Int, jsonPosition: Int, joinIsShowAD: Int) {
        // itemClickSortLayoutJsonEntityValue runs on IO and completes before the request is built,
        // so the next screen opens only after it returns.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.itemClickSortLayoutJsonEntityValue(jsonPosition)
            }
            AnalyticsLogger.logTryEvent("ChatListFragment ->chatActivity by onItemClick")
            // The request gets the ios_in and ios_out animation resources and three extras,
            // talkType, jsonPosition and joinIsShowAD, before carry starts it.
            val request = Butterfly.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            request.new__3(new__2.native__3)
            request.try__3(R.anim.window_ios_in)
            request.case__2(R.anim.window_ios_out)
            request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to talkType)
            request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to jsonPosition)
            request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)
            // requireContext throws if the fragment was detached while the IO step ran.
            request.carry(requireContext())
        }
    }

    /**
     * 从底部图标栏点击图标发送给edit text框的btn：send
     */
    fun jumpToChatInSendImg(joinIsShowAD: Int) {
        // Launched, not awaited: the request below is built and carried at once while the
        // selection reset runs separately.
        lifecycleScope.launch {
            hideTalkDeleteBottom()
        }
        AnalyticsLogger.logTryEvent("ChatListFragment ->chatActivity by edit text send")
        val request = Butterfly.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        // Unlike jumpToChatInItem, this sends the fixed values 0, a string and 6 ahead of
        // joinIsShowAD, and no view-model work runs before leaving.
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 6)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)
        request.carry(requireContext())
    }

    /**
     * 启动设置
     */
    fun jumpToSetting() {
        // No extras and no analytics event, only the two animation resources.
        val request = Butterfly.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        request.carry(requireContext())
    }

    /**
     * 跳转订阅界面
     */
    fun jumpToSubActivity() {
        // Logged before the request; VIP icon taps and the companion's runJumpToSubActivity both
        // end here.
        AnalyticsLogger.logReturnEvent("ChatListFragment->SubActivity")
        val request = Butterfly.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        request.carry(requireContext())
    }

    /**
     * VIP 图标动效控制
     */
    private fun lottieAnimationControl() {
        // The VIP check is made once, when the view is created.
        if (MyMMKV.isVip) {
            return
        }
        // Tied to the view's lifecycle scope, so it stops when the view is destroyed; the
        // animation plays again on each list emission.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.listJsonEntityFlow.collect {
                mViewBinding?.vipLog?.playAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment, not per view, so the same adapter is reattached if
        // onCreateView runs again; it gets the fragment's lifecycleScope.
        mAdapter = RobotListAdapter(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.fragment_chat_list, container, false)
        // id always holds the id being checked, so after a break it names the absent view for the
        // exception below.
        var id = R.id.InputEditText_in_chatlist
        // 逐个查找布局中的必需视图，缺失时抛出异常
        bind@ do {
            // Some views are only checked for presence and not passed to the binding, yet an
            // absent one still fails inflation.
            if (ViewBindings.findChildViewById<TextView>(root, id) == null) break@bind
            id = R.id.add_native_ad_chatList
            val addNativeAdChatList = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@bind
            id = R.id.cancel_click
            val cancelClick = ViewBindings.findChildViewById<TextView>(root, id) ?: break@bind
            id = R.id.chat_list_jump_to_chat
            val chatListJumpToChat = ViewBindings.findChildViewById<ImageView>(root, id) ?: break@bind
            id = R.id.delay_show_text_view
            val delayShowTextView = ViewBindings.findChildViewById<TextView>(root, id) ?: break@bind
            id = R.id.delete_click
            val deleteClick = ViewBindings.findChildViewById<TextView>(root, id) ?: break@bind
            id = R.id.edit_click
            val editClick = ViewBindings.findChildViewById<ImageView>(root, id) ?: break@bind
            id = R.id.imageView12
            if (ViewBindings.findChildViewById<ImageView>(root, id) == null) break@bind
            id = R.id.imageView9
            if (ViewBindings.findChildViewById<ImageView>(root, id) == null) break@bind
            id = R.id.join_vip_end
            val joinVipEnd = ViewBindings.findChildViewById<ImageView>(root, id) ?: break@bind
            id = R.id.jump_setting
            val jumpSetting = ViewBindings.findChildViewById<ImageView>(root, id) ?: break@bind
            id = R.id.send_msg_to_zero_type
            val sendMsgToZeroType = ViewBindings.findChildViewById<ImageView>(root, id) ?: break@bind
            id = R.id.talk_is_empty_layout
            val talkIsEmptyLayout = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@bind
            id = R.id.text_history
            if (ViewBindings.findChildViewById<TextView>(root, id) == null) break@bind
            id = R.id.textView10
            if (ViewBindings.findChildViewById<TextView>(root, id) == null) break@bind
            id = R.id.textView_chatList_chatbot_1
            val chatbotText1 = ViewBindings.findChildViewById<TextView>(root, id) ?: break@bind
            id = R.id.text_view_chatList_chatbot_2
            val chatbotText2 = ViewBindings.findChildViewById<TextView>(root, id) ?: break@bind
            id = R.id.toolbar
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, id) == null) break@bind
            id = R.id.type_list
            val typeList = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@bind
            id = R.id.vipLog
            val vipLog = ViewBindings.findChildViewById<LottieAnimationView>(root, id) ?: break@bind
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            mViewBinding = MainScreenBinding(
                root as LinearLayout,
                addNativeAdChatList, cancelClick, chatListJumpToChat, delayShowTextView, deleteClick,
                editClick, joinVipEnd, jumpSetting, sendMsgToZeroType, talkIsEmptyLayout,
                chatbotText1, chatbotText2, typeList, vipLog
            )

            // init
            lifecycleScope.launch {
                hideTalkDeleteBottom()
            }
            // Setup order: list adapter, title, greeting, icon direction, then click handlers, all
            // of which read mViewBinding set just above.
            initRecycleView()
            initTitle()
            initTextView()
            initImgBackground()
            deleteClickChangeVIew()
            /**
             * 视图未加载出来
             */
            val mDefaultTalkView = LayoutInflater.from(activity).inflate(R.layout.chat_talk_list_default_layout, null)
            // Loaded on first use and shared with ChatListLoader below through LazyFactory, so
            // both use the same Animation.
            val topInAnimation by lazy {
                AnimationUtils.loadAnimation(activity, R.anim.window_top_in)
            }
            lifecycleScope.launch {
                // Empty list: the placeholder is animated only when it goes from hidden to
                // visible, and the default view is added once, since a view that already has a
                // parent cannot be added again. Non-empty: placeholder gone, list shown.
                mViewModel.listJsonEntityFlow.collect { entityList ->
                    if (entityList.isEmpty()) {
                        /**
                         * chat list = []
                         */
                        if (mViewBinding?.talkIsEmptyLayout?.isVisible == false) {
                            mViewBinding?.talkIsEmptyLayout?.isVisible = true
                            mViewBinding?.talkIsEmptyLayout?.startAnimation(topInAnimation)
                        }
                        if (mDefaultTalkView.parent == null) {
                            mViewBinding?.talkIsEmptyLayout?.addView(mDefaultTalkView)
                        }
                        mViewBinding?.itemList?.isGone = true
                    } else {
                        mViewBinding?.talkIsEmptyLayout?.isGone = true
                        mViewBinding?.itemList?.isVisible = true
                    }
                }
            }
            lifecycleScope.launch {
                // A second collector of the same list flow; ChatListLoader gets the fragment, the
                // default view and the shared animation.
                val loader = ChatListLoader(this@ChatListFragment, mDefaultTalkView, LazyFactory.create { topInAnimation })
                mViewModel.listJsonEntityFlow.collect { loader.invoke(it) }
            }
            lifecycleScope.launch {
                // A row tapped in edit mode is selected, or unselected
                mAdapter?.flow?.collect { UiSuspendLambda(3, this@ChatListFragment).invoke(it) }
            }
            // Row taps are ignored in edit mode; otherwise the row's type and position are saved
            // for later jumps (the ad callback, runJumpToChatInItem) and showAd decides between
            // the interstitial and opening the chat.
            mAdapter?.itemClickListener = { talkType, jsonPosition ->
                if (!mViewModel.isEditMode.value) {
                    jumpType = talkType
                    historyOrDefRobotClick = 0
                    mJsonPosition = jsonPosition
                    AnalyticsLogger.logJumpTypeEvent(jumpType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    showAd {
                        jumpToChatInItem(jumpType, mJsonPosition, 1)
                    }
                }
            }
            // Always opens type 0 at position 0 with joinIsShowAD 0 and no ad check; mJsonPosition
            // is reset to 0 but jumpType keeps its value.
            mViewBinding?.coverImage?.setOnClick {
                val jsonPositionTemp = 0
                mJsonPosition = jsonPositionTemp
                jumpToChatInItem(0, jsonPositionTemp, 0)
            }
            // sendImgResultFlow starts false, and a StateFlow does not emit a value equal to the
            // current one, so setting true twice in a row jumps only once until it goes back to
            // false.
            lifecycleScope.launch {
                // 图片发送返回结果
                sendImgResultFlow.collect { isSent ->
                    if (isSent) {
                        // historyOrDefRobotClick is 1 after a send and 0 after a row tap.
                        historyOrDefRobotClick = 1
                        showAd {
                            jumpToChatInSendImg(1)
                        }
                    }
                }
            }
            mViewBinding?.vipLog?.setOnClick {
                jumpToSubActivity()
            }
            /**
             * AD插屏广告
             */
            initAD()

            // 历史记录editText栏 图标动效控制
            lottieAnimationControl()

            // The only successful return; a view absent from the layout leaves the loop and
            // reaches the throw.
            return mViewBinding?.rootLayout
        } while (false)
        // getResourceName turns the failing id into its full resource name for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when the fragment itself is destroyed, not when its view is.
        historyOrDefRobotClick = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On hiding, edit mode is switched off and each item with isSelect above 0 is reset to 0
        // and redrawn at its index; items already at 0 cause no redraw.
        if (hidden) {
            lifecycleScope.launch {
                mViewModel.isEditMode.value = false
                mViewModel.mergeSelectItems.forEach {
                    if (it.isSelect > 0) {
                        it.isSelect = 0
                        mAdapter?.notifyItemChanged(mViewModel.mergeSelectItems.indexOf(it))
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume: a DialogFragment found under DELETE_DIALOG is dismissed; any
        // other fragment under that tag is left alone.
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(DELETE_DIALOG)
        (fragment as? DialogFragment)?.dismiss()
        lifecycleScope.launch {
            hideTalkDeleteBottom()
        }
        super.onResume()

        // vipIcon and vipLog are handed to bindVipEntrance with jumpToSubActivity as the tap
        // action.
        StringDecoder.bindVipEntrance(this, mViewBinding?.vipIcon, mViewBinding?.vipLog) {
            jumpToSubActivity()
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleScope.launch {
            // requireActivity is read when the coroutine runs, not at the moment onStop is called.
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    fun showAd(jumpToChat: () -> Unit) {
        // 广告控制时间判断
        if (this.adLoadStart && !MyMMKV.isVip && System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl >= 20000) {
            // jumpToChat is not called on this branch; initAD gave the manager its own callback,
            // which calls jumpToChatInItem.
            interAd.show()
        } else {
            jumpToChat.invoke()
        }
    }

}
