/*
 * A chat screen for image creation built on BaseChatActivity: it supplies the base class with its
 * binding, paging adapter, view model and image-quota counters, then adds interstitial ads, a
 * full-screen image preview, saving images to the album and a panel shown when the quota runs out.
 * onCreate wires a scroll-to-bottom collector and ad setup, then three LiveDataBus observers for
 * preview, save and item-click events; item clicks go on to the view model's sendMessage. Preview
 * state lives in isImagePreview and topContainer, which onKeyDown reads so Back closes the preview
 * first. showAd weighs the intent's ad flag, VIP status and a 20-second spacing before running its
 * action, either at once or through afterAd when the ad is dismissed.
 */
package com.belralin.chatgptassist.ui.chatpicture
import app.db.ViewDimensions

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataAdapter

import ads.InterstitialManager
import ads.AdResultListener
import app.chat.adapter2.ChatAdapter
import app.chat.ActivityActionLambda

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.squareup.picasso.Picasso
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chat.ChatViewModelFactory
import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData
import com.belralin.chatgptassist.util.MyMMKV

import common.decodeString
import common.stringToast
import common.syncBottomViews

import app.ui.binding.MainBinding
import app.ui.binding.SingleRootBinding
import app.ui.binding.ThumbnailBinding

import eventbus.LiveDataBus
import app.config.LargeImagePreview
import app.config.SaveImage

import java.io.File
import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import logging.Logging

import resource.ResourceHelper

import app.message.ViewFinder

import zlc.season.butterfly.annotation.Agile

@Agile
class ChatPictureActivity : BaseChatActivity() {
    /**
     * Set by onLargeImagePreviewEvent and cleared by endImagePreview; onKeyDown reads it so Back
     * closes the preview instead of leaving.
     */
    private var isImagePreview = false

    private val modelType: Int by lazy {
        // Falls back to -1 both when the extra is missing and when there is no intent; also served
        // as the base class's model and passed to the view model factory.
        intent?.getIntExtra(decodeString(byteArrayOf(), byteArrayOf()), -1) ?: -1
    }

    /**
     * 由主接口决定的子接口是否显示插屏广告
     */
    private val joinIsShowAd: Int? by lazy {
        // showAd treats -1, the default when the extra is missing, and 0 as "run the action
        // directly", and 1 as "an interstitial may be shown"; the value is null only when there is
        // no intent.
        intent?.getIntExtra(decodeString(byteArrayOf(), byteArrayOf()), -1)
    }

    private val joinType: Int? by lazy {
        // Defaults to 5 when the extra is missing; it is null only without an intent, and the
        // factory call substitutes 5 again in that case.
        intent?.getIntExtra(decodeString(byteArrayOf(), byteArrayOf()), 5)
    }

    private val roomTalkType: Int? by lazy {
        // Defaults to 0 when the extra is missing; the factory call substitutes 0 again when there
        // is no intent.
        intent?.getIntExtra(decodeString(byteArrayOf(), byteArrayOf()), 0)
    }

    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), so it should only be
     * touched from the main thread; the helper's result is cast to MainBinding.
     */
    private val mBinding: MainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityActionLambda(2, ChatBaseBindingInflater, this).invoke() as MainBinding
    }

    val mViewModel: ChatPictureViewModel by viewModels {
        // The factory receives the intent values with the same fallbacks, 5 and 0, plus a constant
        // 1.
        ChatViewModelFactory(modelType, joinType ?: 5, roomTalkType ?: 0, 1)
    }

    /**
     * Built at construction with this activity's lifecycleScope; the base class sees it as
     * chatAdapter, and the scroll-to-bottom collector uses its itemCount.
     */
    private val pAdapter: ChatAdapter = ChatAdapter(lifecycleScope)

    /**
     * Holds the shared InterstitialManager.instance once initAD runs for a non-VIP user; for VIP
     * users it stays null, which showAd treats as "no ad available".
     */
    private var interAdByChat: InterstitialManager? = null

    /** What the interstitial's close goes on with (the action that [showAd] was given). */
    private var afterAd: () -> Unit = {}
    /**
     * Set true whenever the ad listener reports a load result, and reset by the token-over panel's
     * click when the ad flag is 1; while true, showAd skips its null and empty-cache checks.
     */
    var adLoadStartByChat = false

    /**
     * Inflated on the first preview; the same views are then reused by every later preview.
     */
    private val imagePreviewLayout: ThumbnailBinding by lazy {
        inflateImagePreviewLayout()
    }

    /**
     * Inflates with no parent, then checks the close, preview and save image views in that order.
     * missingId always holds the id being checked, so the exception names the first view that is
     * absent. The root must be a ConstraintLayout for the cast to succeed.
     */
    private fun inflateImagePreviewLayout(): ThumbnailBinding {
        val root = layoutInflater.inflate(R.layout.include_image_preview_layout, null, false)
        // 逐个校验必需的子视图，缺失时抛出异常
        var missingId = R.id.img_close
        val thumbOne = ViewFinder.findChildView(missingId, root) as ImageView?
        if (thumbOne != null) {
            missingId = R.id.img_preview
            val thumbTwo = ViewFinder.findChildView(missingId, root) as ImageView?
            if (thumbTwo != null) {
                missingId = R.id.img_save
                val thumbThree = ViewFinder.findChildView(missingId, root) as ImageView?
                if (thumbThree != null) {
                    return ThumbnailBinding(root as ConstraintLayout, thumbOne, thumbTwo, thumbThree)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Built on the first switch to count state 2; the same panel instance is reused each time the
     * state returns to 2.
     */
    val frameLayoutTokenIsOver by lazy {
        buildFrameLayoutTokenIsOver()
    }

    override val model: Int get() = modelType

    /**
     * Read from MyMMKV at every access rather than cached, so each read reflects the current
     * stored image-creation state.
     */
    override val nowModelTokenState: Int get() = MyMMKV.nowCreateImageState()

    override val nowModelTokenNumber: Int get() =
        MyMMKV.nowImageNumber()

    override val chatAdapter: PagingDataAdapter<*, *> get() = pAdapter

    override val chatViewModel: BaseChatViewModel get() = mViewModel

    override val binding: MainBinding get() = mBinding

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //拦截返回按键
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While status is -1 the first Back is swallowed with a toast and isExitRetained
                // is set, so a second Back falls through. This check runs first, so while
                // processing, the first Back shows the toast even if a preview is open.
                if (mViewModel.status.value == -1 && !isExitRetained) {
                    isExitRetained = true
                    stringToast(ResourceHelper.getStringRes(R.string.The_image_is_being_processed))
                    return true
                }
            }
        }
        // Reached only when the processing check did not consume the key; it closes an open
        // preview instead of passing Back to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && isImagePreview) {
            endImagePreview()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerScrollToBottomLiveData()
        initAD()
        registerLargeImagePreview()
        registerSaveImage()
        registerJumpToChatFragmentParam()
    }

    private fun registerScrollToBottomLiveData() {
        lifecycleScope.launch {
            // Every emission jumps to index itemCount - 1, the last row; with an empty adapter
            // that index is -1.
            mViewModel.scrollToBottom.collect {
                binding.recyclerView.scrollToPosition(pAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Inflated with searchContainer's layout params but not attached, because tokenUsedUp attaches
     * it. Five child ids are checked the same way as in the preview layout, but only the
     * background is kept for the binding.
     */
    private fun buildFrameLayoutTokenIsOver(): SingleRootBinding {
        val root = LayoutInflater.from(this)
            .inflate(R.layout.layout_token_is_over_by_create_image, binding.searchContainer, false)
        // 逐个校验必需的子视图，缺失时抛出异常
        var missingId = R.id.change_to_activity
        if ((ViewFinder.findChildView(missingId, root) as TextView?) != null) {
            missingId = R.id.constraint_background
            val constraintBackground = ViewFinder.findChildView(missingId, root) as ConstraintLayout?
            if (constraintBackground != null) {
                missingId = R.id.imageView5
                if ((ViewFinder.findChildView(missingId, root) as ImageView?) != null) {
                    missingId = R.id.textView30
                    if ((ViewFinder.findChildView(missingId, root) as TextView?) != null) {
                        missingId = R.id.textView9
                        if ((ViewFinder.findChildView(missingId, root) as TextView?) != null) {
                            val layoutRoot = root as ConstraintLayout
                            return SingleRootBinding(layoutRoot, constraintBackground).apply {
                                layoutRoot.setOnClickListener(object : View.OnClickListener {
                                    // Debounce state belongs to this listener instance. Because
                                    // lastClickTime starts at 0, the first tap always passes; taps
                                    // at t and t+600 ms keep only the first, while a tap at t+1200
                                    // ms is accepted.
                                    var lastClickTime: Long = 0
                                    val CLICK_INTERVAL = 1000
                                    override fun onClick(v: View) {
                                        val currentTime = System.currentTimeMillis()
                                        if (currentTime - lastClickTime < CLICK_INTERVAL) {
                                            // 如果两次点击间隔小于指定时间间隔，则不执行点击事件
                                            return
                                        }
                                        lastClickTime = currentTime

                                        // Flags 1 and 0 both open the subscription screen, and 1
                                        // also clears adLoadStartByChat; any other value,
                                        // including null, does nothing on click.
                                        when (joinIsShowAd) {
                                            1 -> {
                                                jumpToSubActivity(decodeString(byteArrayOf(), byteArrayOf()))
                                                adLoadStartByChat = false
                                            }
                                            0 -> {
                                                jumpToSubActivity(decodeString(byteArrayOf(), byteArrayOf()))
                                            }
                                        }
                                    }
                                })
                                ViewDimensions.setCornerRadius(ConvertUtils.dp2px(14f), constraintBackground)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    private fun initAD() {
        // Ad setup is skipped entirely for VIP users, leaving interAdByChat null.
        if (!MyMMKV.getIsVip()) {
            //创建插屏广告
            val adId = decodeString(byteArrayOf(), byteArrayOf())
            val manager = InterstitialManager.instance
            // The listener is stored on the long-lived shared manager, so it reaches this activity
            // only through a weak reference and cannot keep a finished screen alive.
            val screen = WeakReference(this)
            val listener = object : AdResultListener {
                // Any load result, success or failure, marks the load as started.
                override fun onResult(loaded: Boolean) { screen.get()?.adLoadStartByChat = true }
                // Runs whatever action showAd last stored, so the deferred navigation happens once
                // the ad closes.
                override fun onDismissed() { screen.get()?.afterAd() }
            }
            // There is one manager for the whole process; a later screen replaces the listener
            // instead of creating a second manager, so callbacks always target the newest
            // activity.
            if (manager == null) {
                InterstitialManager.instance = InterstitialManager(
                    listener,
                    adId
                )
            } else {
                manager.listener = listener
            }
            interAdByChat = InterstitialManager.instance!!
            val adCache = interAdByChat?.adCache
            // Preloads only when the cache exists and is empty and this screen may show ads (flag
            // 1); a null cache means no preload.
            if (adCache != null && adCache.isEmpty()) {
                if (joinIsShowAd == 1) {
                    interAdByChat?.loadAd()
                }
            }
        }
    }

    private fun registerJumpToChatFragmentParam() {
        // Observed with this activity as lifecycle owner, so events arrive only while it is active
        // and the observer is removed on destroy.
        LiveDataBus.get(ItemClickData::class.java).observe(this, Observer {
            onJumpToChatEvent(it)
        })
    }

    private fun onJumpToChatEvent(it: ItemClickData) {
        // Launched in the view model's scope, so the send is not cancelled when the activity is
        // recreated on a configuration change.
        mViewModel.viewModelScope.launch {
            mViewModel.sendMessage(it)
        }
    }

    /**
     * 大图图片预览
     */
    private fun registerLargeImagePreview() {
        LiveDataBus.get(LargeImagePreview::class.java).observe(this, Observer {
            onLargeImagePreviewEvent(it)
        })
    }

    /**
     * Opens the preview over the chat with a blurred backdrop. The layout, the container's click
     * swallower and the close button are attached only while topContainer is empty, which is only
     * the first time. The save listener is set on every call because it captures this event's path
     * and endImagePreview clears it.
     */
    fun onLargeImagePreviewEvent(it: LargeImagePreview) {
        //开启图片预览
        isImagePreview = true
        val imgPath = it.path
        binding.headerBlur.setupWith(binding.blurRoot).setBlurRadius(10f).setBlurEnabled(true)
        val constraintBounds = binding.topContainer
        constraintBounds.apply {
            //将图片预览大图布局挂载至容器中
            if (childCount == 0) {
                setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    val CLICK_INTERVAL = 1000
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime < CLICK_INTERVAL) {
                            // 如果两次点击间隔小于指定时间间隔，则不执行点击事件
                            return
                        }
                        lastClickTime = currentTime
                        // 仅拦截点击，不做处理
                    }
                })
                addView(imagePreviewLayout.rootLayout)
                val imgPreview = imagePreviewLayout.thumbTwo
                ViewDimensions.setCornerRadius(ConvertUtils.dp2px(8f), imgPreview)

                //点击关闭图片预览界面
                imagePreviewLayout.thumbOne.setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    val CLICK_INTERVAL = 1000
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime < CLICK_INTERVAL) {
                            // 如果两次点击间隔小于指定时间间隔，则不执行点击事件
                            return
                        }
                        lastClickTime = currentTime

                        endImagePreview()
                    }
                })
            }
            //点击时保存图片
            imagePreviewLayout.thumbThree.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                val CLICK_INTERVAL = 1000
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime < CLICK_INTERVAL) {
                        // 如果两次点击间隔小于指定时间间隔，则不执行点击事件
                        return
                    }
                    lastClickTime = currentTime

                    //保存图片
                    saveImage(imgPath)
                }
            })
            visibility = View.VISIBLE
            val imgPreview = imagePreviewLayout.thumbTwo
            // Posted so the load starts after the view has been laid out, which Picasso's fit()
            // needs to know the target size; a missing or unreadable file shows ic_error_def.
            imgPreview.post {
                val file = File(imgPath)
                Picasso.get().load(file)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_error_def)
                    .into(imgPreview)
            }
        }
        // Called with false here and with true by endImagePreview.
        settingGlobalWindow(false)
    }

    /**
     * 关闭图片预览界面
     */
    fun endImagePreview() {
        isImagePreview = false
        // The teardown happens only when both blur views are present; otherwise only the flag is
        // cleared.
        if (binding.headerBlur != null && binding.blurRoot != null) {
            binding.headerBlur.setBlurEnabled(false)
            imagePreviewLayout.thumbTwo.apply {
                // Cancels a load still in flight and clears the image, so a late result cannot
                // show an old picture in the next preview. The layout stays attached and merely
                // hidden for reuse.
                Picasso.get().cancelRequest(this)
                setImageDrawable(null)
            }
            binding.topContainer.apply {
                setOnClickListener(null)
                visibility = View.GONE
            }
            imagePreviewLayout.thumbThree.setOnClickListener(null)
            settingGlobalWindow(true)
        }
    }

    /**
     * 注册是否需要下载图片
     */
    private fun registerSaveImage() {
        LiveDataBus.get(SaveImage::class.java).observe(this, Observer {
            onSaveImageEvent(it)
        })
    }

    private fun onSaveImageEvent(it: SaveImage) {
        saveImage(it.path)
    }

    fun saveImage(path: String) {
        val callback: (Boolean) -> Unit = { isSuccess ->
            onSaveImageResult(path, isSuccess)
        }
        // From Android Q on, saving proceeds without a runtime permission check. On older versions
        // the permission is requested when missing, the rationale asks again, and the callback
        // receives whether everything was granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(true)
            return
        }
        if (!PermissionUtils.isGranted(decodeString(byteArrayOf(), byteArrayOf()))) {
            PermissionUtils.permission(decodeString(byteArrayOf(), byteArrayOf()))
                .rationale { _, shouldRequest ->
                    shouldRequest.again(true)
                }.callback { isAllGranted, _, _, _ ->
                    callback(isAllGranted)
                }.request()
        } else {
            callback(true)
        }
    }

    private fun onSaveImageResult(path: String, isSuccess: Boolean) {
        // A denied permission does nothing and gives no feedback. The save runs in lifecycleScope,
        // so it is dropped if the activity is destroyed before the coroutine starts.
        if (isSuccess) {
            lifecycleScope.launch {
                // 保存
                ImageUtils.save2Album(ImageUtils.getBitmap(path), Bitmap.CompressFormat.PNG)
            }
        }
    }

    /**
     * token次数不足提示
     */
    override fun tokenUsedUp() {
        // Each call registers another observer on countState. Every handled state hides the back
        // icon, avatar, splash animation and content layout; they differ only in what happens to
        // searchContainer.
        mViewModel.countState.observe(this) {
            when (it) {
                2 -> {
                    binding.backIcon.isVisible = false
                    binding.avatarImage.isVisible = false
                    binding.splashAnimation.isVisible = false
                    binding.contentLayout.isVisible = false
                    stringToast(ResourceHelper.getStringRes(R.string.token_Used_Up))
                    lifecycleScope.launch {
                        binding.searchContainer.isVisible = true
                        // Removing every child first also detaches the panel if it is already
                        // attached, so a repeated 2 does not add a view that already has a parent,
                        // which would throw.
                        binding.searchContainer.removeAllViews()
                        binding.searchContainer.addView(frameLayoutTokenIsOver.root)
                    }
                }
                1 -> {
                    binding.backIcon.isVisible = false
                    binding.avatarImage.isVisible = false
                    binding.splashAnimation.isVisible = false
                    binding.contentLayout.isVisible = false
                    binding.searchContainer.run {
                        isVisible = false
                        if (childCount > 0) {
                            removeAllViews()
                        }
                    }
                }
                0 -> {
                    binding.searchContainer.isVisible = false
                    binding.backIcon.isVisible = false
                    binding.avatarImage.isVisible = false
                    binding.splashAnimation.isVisible = false
                    binding.contentLayout.isVisible = false
                }
            }
            // Runs after every emission, including values outside 0 to 2, which change nothing
            // else.
            syncBottomViews(this, binding.bottomLayout, binding.progressBar)
        }
    }

    override fun showAd(jump: () -> Unit) {
        // Trace for flag 1 with a non-VIP user: if no load has started and there is no manager or
        // cached ad, jump runs at once. Otherwise, if the last stored time is 100000 ms and now is
        // 115000 ms, the 15000 ms gap is under 20000 ms, so jump runs without an ad. A gap of
        // 20000 ms or more stores jump in afterAd and shows the ad, and dismissal runs it. A flag
        // of null or any unlisted value runs nothing.
        when(joinIsShowAd) {
            -1->{
                jump.invoke()
            }
            1->{
                if(!adLoadStartByChat){
                    val interAd = interAdByChat
                    if(interAd == null){
                        jump.invoke()
                        return
                    }
                    val adCache = interAd.adCache
                    if(adCache == null || adCache.isEmpty()){
                        jump.invoke()
                        return
                    }
                }
                if(!MyMMKV.getIsVip()){
                    //如果不是会员才会展示插屏广告
                    val interstitialAdAndNativeAdTimeC = MyMMKV.getInterstitialAdAndNativeAdTimeControl()
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - interstitialAdAndNativeAdTimeC >= 20000L) {
                        //关于插屏广告展示的频率控制
                        try {
                            afterAd = jump
                            interAdByChat?.showAd(WeakReference(this))
                        } catch (e: Exception) {
                            Logging.logEvent(
                                decodeString(byteArrayOf(), byteArrayOf()),
                                decodeString(byteArrayOf(), byteArrayOf())
                            )
                            jump.invoke()
                        }
                    } else {
                        jump.invoke()
                    }
                }else{
                    jump.invoke()
                }
            }
            0->{
                jump.invoke()
            }
            else->{}
        }
    }

    override fun tokenQuantityPrompt() {}


    fun showScoredDialog() {

    }

    /**
     * Only VIP users get the message action; others are sent to the subscription screen instead
     * and the message is not sent.
     */
    override fun sendMsgCheckVip(msg: () -> Unit) {
        if (MyMMKV.getIsVip()) {
            msg.invoke()
        } else {
            jumpToSubActivity(decodeString(byteArrayOf(), byteArrayOf()))
        }
    }

    companion object {
        /** The blocks that R8 merged into the screen's lambda hubs ([ChatPictureActivityConsumer], [ChatPictureActivityGetter]). */
        @JvmStatic
        fun onSaveImageResult(activity: ChatPictureActivity, path: String, isSuccess: Boolean): Any {
            activity.onSaveImageResult(path, isSuccess)
            return Unit
        }

        @JvmStatic
        @JvmName("access\$handleTokenUsedUpState")
        fun handleTokenUsedUpState(activity: ChatPictureActivity, state: Int?): Any {
            // Writes the state straight into countState, which drives the observer that
            // tokenUsedUp registers.
            activity.mViewModel.countState.value = state
            return Unit
        }

        @JvmStatic
        @JvmName("access\$onSaveImageEvent")
        fun onSaveImageEvent(activity: ChatPictureActivity, event: SaveImage): Any {
            activity.saveImage(event.path)
            return Unit
        }

        @JvmStatic
        @JvmName("access\$onLargeImagePreviewEvent")
        fun onLargeImagePreviewEvent(activity: ChatPictureActivity, event: LargeImagePreview): Any {
            activity.onLargeImagePreviewEvent(event)
            return Unit
        }

        @JvmStatic
        @JvmName("access\$onJumpToChatEvent")
        fun onJumpToChatEvent(activity: ChatPictureActivity, event: ItemClickData): Any {
            // Does the same as the private onJumpToChatEvent, launching the send in the view
            // model's scope.
            activity.mViewModel.viewModelScope.launch { activity.mViewModel.sendMessage(event) }
            return Unit
        }

        @JvmStatic
        @JvmName("access\$readModelType")
        fun readModelType(activity: ChatPictureActivity): Int = activity.modelType

        @JvmStatic
        fun readJoinIsShowAd(activity: ChatPictureActivity): Int? = activity.joinIsShowAd

        @JvmStatic
        fun readJoinType(activity: ChatPictureActivity): Int? = activity.joinType

        @JvmStatic
        fun readRoomTalkType(activity: ChatPictureActivity): Int? = activity.roomTalkType

        @JvmStatic
        fun createChatPictureViewModel(activity: ChatPictureActivity): ChatPictureViewModel = activity.mViewModel

        @JvmStatic
        fun inflateImagePreviewLayout(activity: ChatPictureActivity): ThumbnailBinding = activity.inflateImagePreviewLayout()

        @JvmStatic
        fun createFrameLayoutTokenIsOver(activity: ChatPictureActivity): SingleRootBinding = activity.buildFrameLayoutTokenIsOver()
    }
}
