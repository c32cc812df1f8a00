/*
 * Base chat screen: onCreate wires the binding's views, a paged list adapter, coroutine
 * collectors, scroll, touch and keyboard listeners and several event-bus observers, while
 * subclasses supply the binding, view model, adapter, token figures and the VIP, ad and token
 * hooks. The view model's status value -1 marks a request in progress: sendMessage refuses to send
 * while it holds, and onResume posts a task when it finds it. A draggable floating window is shown
 * or hidden through settingGlobalWindow, with isShowing guarding against double shows. onDestroy
 * cancels the list scope, removes the delayed animation and cancels the window.
 */
package com.belralin.chatgptassist.ui.base

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.E
import androidx.recyclerview.widget.class__2
import androidx.recyclerview.widget.package__3
import app.ui.binding.MainBinding
import app.chat.ActivityTouchListener
import app.chat.AnimationLoopTask
import app.chat.BaseChatActivityAction
import app.chat.ChatActivityCallback
import app.chat.ChatListCollector
import app.chat.ChatScrollListener
import app.chat.ChatScrollListener2
import app.chat.ChatStartLambda
import app.chat.ChatSuspendLambda
import app.chat.DebouncedClickListener
import app.chat.ObserverAdapter
import app.chat.ScrollEdgeListener
import app.chat.TaggedLambda
import app.chat.TaskRunnable
import app.chat.WindowPositionSaver
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.MovingDraggable
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.popu.AssistantLongClickData
import com.belralin.chatgptassist.util.FitTopImageView
import com.belralin.chatgptassist.util.MyMMKV
import app.config.AddMessageByExample
import app.config.RetryMessageByError
import app.config.RetryMsgByUnknownError
import app.config.UnsetValue
import e9.b_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.livedata.liveDataOf
import resource.ResourceHelper
import utils.ColorUtils
import app.shim.StringDecoder
import state.ChatState
import app.db.ViewDimensions.ViewHelper
import app.season.butterfly.new__2
import app.season.butterfly.this__2

/**
 * Subclasses must have binding, chatViewModel and chatAdapter readable by the time onCreate runs,
 * since it uses all three straight after super.onCreate.
 */
abstract class BaseChatActivity : AppCompatActivity(), View.OnClickListener {
    abstract val binding: MainBinding
    abstract val chatViewModel: BaseChatViewModel
    abstract val model: Int

    abstract val chatAdapter: PagingDataAdapter<*, *>

    /**
     * Both are read on every onResume: nowModelTokenNumber goes to chatViewModel.tokenState and
     * nowModelTokenState to countState.
     */
    abstract val nowModelTokenNumber: Int
    abstract val nowModelTokenState: Int

    /**
     * Built lazily from the runtime class, so each subclass gets its own simple name, which is
     * then used in analytics event names and click types.
     */
    val TAG: String by lazy { "${this::class.java.simpleName}" }

    abstract fun sendMsgCheckVip(callback: () -> Unit)
    abstract fun showAd(callback: () -> Unit)
    abstract fun tokenUsedUp()
    abstract fun tokenQuantityPrompt()

    open fun setCloseStream() {}
    open fun hideCloseStream() {}
    open fun showCloseStream() {}


    open fun changeBottomLayoutVipRemind(state: Boolean) {}

    /**
     * True from onPause until onRestart or onResume clears it.
     */
    var isPauseShowDialog = false
    /**
     * Whether the floating window is up; settingGlobalWindow sets it after show and
     * hideGlobalWindow clears it.
     */
    var isShowing = false

    /**
     * Reset to false each time a send passes the subclass's sendMsgCheckVip check.
     */
    var isExitRetained = false


    val keyBoardStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts true; changeLoadOverState only ever sets it to false.
     */
    var loadOver: Boolean = true

    /**
     * Holds the list collector launched in onCreate; onDestroy cancels this scope explicitly.
     */
    val handleRvHandOrLoadChildScope: CoroutineScope =
        CoroutineScope(lifecycleScope.coroutineContext + b_2.try__3())

    /**
     * Main-looper handler that posts and later removes animationRunnable.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * BaseChatActivityAction serves as the lazy initializer, so the job is built on the first read
     * of pagingLoad.
     */
    private val pagingLoadDelegate = lazy(BaseChatActivityAction(this, 2))

    val pagingLoad: Job
        get() = pagingLoadDelegate.value as Job

    /**
     * Null until the first successful send sets it to true.
     */
    var rCTouchEvent: Boolean? = null
    var magDateLoadState: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Status bar colour plus pan-mode keyboard handling, so the input stays visible when the
        // keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.ImmersionBar)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()

        // Right-to-left layouts swap the text and colours of emptyText and retryText, use the
        // mirrored back arrow, set the title texts and turn the menu icon 180 degrees.
        if (ViewUtils.isLayoutRtl()) {
            binding.emptyText.text = ResourceHelper.getString(R.string.chat)
            binding.emptyText.setTextColor(ResourceHelper.getColor(R.color.white))
            binding.retryText.text = ResourceHelper.getString(R.string.Bot)
            binding.retryText.setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
            binding.bannerImage.setImageResource(R.drawable.setting_toolbar_ic_arrow_back_right)

            binding.titleText.text = ResourceHelper.getString(R.string.You_have)
            binding.subtitleText.text = ResourceHelper.getString(R.string.free_messages_left)
            binding.menuIcon.rotation = 180f

        } else {
            binding.emptyText.text = ResourceHelper.getString(R.string.Bot)
            binding.emptyText.setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
            binding.retryText.text = ResourceHelper.getString(R.string.chat)
            binding.retryText.setTextColor(ResourceHelper.getColor(R.color.white))
            binding.bannerImage.setImageResource(R.drawable.setting_toolbar_ic_arrow_back)
        }

        val heroImage: FitTopImageView = binding.heroImage
        lifecycleScope.launch(block = ChatStartLambda(this, heroImage, null, 0) as suspend CoroutineScope.() -> Unit)

        // This first read of pagingLoad creates the job through the lazy delegate before start()
        // is called on it.
        pagingLoad.start()

        val recyclerView: RecyclerView = binding.feedRecycler

        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = false
        // Read under ChatState.lock; onDestroy sets it back to false, so each screen starts
        // top-stacked unless the value is set again.
        layoutManager.stackFromEnd = synchronized(ChatState.lock) {
            ChatState.stackFromEnd
        }
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = chatAdapter

        recyclerView.adapter = chatAdapter

        lifecycleScope.launch(block = ChatSuspendLambda(this, null, 2))
        lifecycleScope.launch(block = ChatSuspendLambda(this, null, 3))

        // The two flags are shared by the edge listener and the list collector, so both act on the
        // same top and bottom state.
        val topReached = Ref.BooleanRef()
        val bottomReached = Ref.BooleanRef()
        val edgeListener = ScrollEdgeListener(topReached, bottomReached)

        // 处理 RV 滑动行为和加载逻辑
        handleRvHandOrLoadChildScope.launch(
            block = ChatListCollector(this, recyclerView, edgeListener, topReached, bottomReached, null)
        )

        // Uses the overridable softInputListener(), so a subclass can react to the keyboard in its
        // own way.
        KeyboardUtils.registerSoftInputChangedListener(this, softInputListener())

        recyclerView.package__3.add(ActivityTouchListener(this, 0))

        // 请求焦点并设置输入长度限制
        val editText: EditText = binding.drawerPanel.inputEdit
        editText.requestFocus()
        val maxInputLength = ResourceHelper.maxInputLength
        // 为 0 时不限制长度，未配置时默认 500
        if (maxInputLength == null || maxInputLength != 0) {
            // Only null reaches the 500 default here; a non-null value that gets this far is
            // already non-zero, e.g. 300 gives a 300-character limit.
            editText.filters = arrayOf(InputFilter.LengthFilter(maxInputLength ?: 500))
        }

        ViewHelper.applyInputConfig(editText)

        // Must run after the input is set up, since the send button lives in the same drawerPanel.
        setupSendButton()

        // 根据发送状态更新进度条
        chatViewModel.status.observe(this, ObserverAdapter(0, TaggedLambda(binding.progressBar, 0)))


        // The subclass hooks run in this order on each create, after the list and input are ready.
        tokenUsedUp()

        tokenQuantityPrompt()

        setCloseStream()

        // All four views route to onClick, but onClick only acts on tokenImg, vipLog,
        // getvip_chat_img and back_in_chatBot ids; any other id does nothing.
        binding.backIcon.setOnClickListener(this);
        binding.splashAnimation.setOnClickListener(this);
        binding.bannerImage.setOnClickListener(this);

        binding.bottomLayout.setOnClickListener(this)

        lifecycleScope.launch(block = ChatSuspendLambda(this, null, 0))

        // Flag owned by ChatScrollListener across scroll callbacks.
        val scrollTo = Ref.BooleanRef()

        // 处理滚动事件
        val scrollListener = ChatScrollListener(this, scrollTo)


        recyclerView.addOnScrollListener(scrollListener)

        // Non-VIP users get animationRunnable after 10 seconds; onDestroy removes it if it is
        // still pending.
        if (!MyMMKV.getIsVip()) {
            handler.postDelayed(animationRunnable, 10000L)
        }

        // 处理长按event
        liveDataOf(AssistantLongClickData::class.java).observe(
            this,
            ObserverAdapter(0, ChatActivityCallback(this, 4))
        )

        // 处理未知error 重试
        liveDataOf(RetryMsgByUnknownError::class.java).observe(
            this,
            ObserverAdapter(0, ChatActivityCallback(this, 3))
        )

        // 提示词点击event
        liveDataOf(AddMessageByExample::class.java).observe(
            this,
            ObserverAdapter(0, ChatActivityCallback(this, 0))
        )

        // 错误提示重试
        liveDataOf(RetryMessageByError::class.java).observe(
            this,
            ObserverAdapter(0, ChatActivityCallback(this, 1))
        )

        // Like the observers above, it is tied to this activity's lifecycle, so it stops receiving
        // values once the screen is destroyed.
        liveDataOf(UnsetValue::class.java).observe(
            this,
            ObserverAdapter(0, ChatActivityCallback(this, 2))
        )


    }

    override fun onDestroy() {
        super.onDestroy()
        // Written without ChatState.lock, unlike the read in onCreate.
        ChatState.stackFromEnd = false
        handler.removeCallbacks(animationRunnable)

        // Stops the list collector that the lifecycle scope alone would not cancel at this point.
        handleRvHandOrLoadChildScope.cancel()

        binding.feedRecycler.E?.clear()

        // The floating window is cancelled and recycled by its tag; isShowing is not reset here.
        EasyWindow.cancelByTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EasyWindow.recycleByTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * A first back press shows the ad and finishes in its callback, returning false without
     * calling super; repeated key events and other keys go to the default handling.
     */
    override fun onKeyDown(i: Int, event: KeyEvent): Boolean {
        //按下的如果是BACK，同时没有重复
        if (i == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            showAd {
                finish()
            }
            return false
        }
        return super.onKeyDown(i, event)
    }

    override fun onPause() {
        isPauseShowDialog = true
        super.onPause()
    }

    override fun onRestart() {
        isPauseShowDialog = false
        super.onRestart()
    }

    /**
     * Clears the pause flag again, in case onRestart did not run.
     */
    override fun onResume() {
        super.onResume()
        isPauseShowDialog = false

        chatViewModel.tokenState.class__2(nowModelTokenNumber)
        chatViewModel.countState.class__2(nowModelTokenState)

        val status = chatViewModel.status.value
        // A status of -1 left over from a pending request schedules TaskRunnable on the UI thread.
        if (status == -1) {
            ThreadUtils.runOnUiThread(TaskRunnable(this, 0))
        }
    }

    /**
     * The keyboard is hidden and its leaks fixed only when it is showing, then the screen finishes
     * either way.
     */
    fun backAc() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            KeyboardUtils.fixSoftInputLeaks(this)
        }
        finish()
    }

    /**
     * Also reachable through the companion's accessChangeLoadOverState.
     */
    fun changeLoadOverState() {
        loadOver = false
    }

    // 关于输入框
    fun setupSendButton() {
        // A fresh LongRef is passed to DebouncedClickListener with this activity on each call, so
        // calling again replaces the listener and resets that holder.
        val button = binding.drawerPanel.sendButton
        val time = Ref.LongRef()
        button.setOnClickListener(DebouncedClickListener(time, this))
    }


    fun jumpToSubActivity(type: String) {
        // Event name is TAG plus "->SubActivity", with the caller's type as its value, e.g.
        // "tokenImg_" plus TAG.
        val a = "${TAG}->SubActivity"
        AnalyticsLogger.logPublicEvent(a, type)
        // Same builder setup as jumpToTagAc, with the same in and out animations, but without the
        // index pair.
        val builder = ColorUtils.createBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.new__3(new__2.native__3)
        builder.try__3(R.anim.window_ios_in)
        builder.case__2(R.anim.window_ios_out)
        this__2.for__3(builder, this)
    }

    // 跳转并携带序号参数
    fun jumpToTagAc(index: Int) {
        val builder = ColorUtils.createBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.new__3(new__2.native__3)
        builder.try__3(R.anim.window_ios_in)
        builder.case__2(R.anim.window_ios_out)
        // The index is sent as the value of a key-to-index pair.
        builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to index)
        this__2.for__3(builder, this)
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tokenImg -> {
                jumpToSubActivity("tokenImg_$TAG")
            }

            R.id.vipLog -> {
                jumpToSubActivity("vipLog_top$TAG");
            }

            R.id.getvip_chat_img -> {
                jumpToSubActivity("vip_img_bottom$TAG")
            }

            R.id.back_in_chatBot -> {
                showAd {
                    finish()
                }
            }
        }
    }

    /**
     * Null adapter gives false. An empty list gives true, because count - 1 is -1 and
     * findLastVisibleItemPosition returns NO_POSITION (-1) when no row is shown; with 20 items it
     * needs position 19 visible.
     */
    fun recycleViewIsBottom(): Boolean {
        val layoutManager = binding.feedRecycler.layoutManager as LinearLayoutManager
        val adapter = binding.feedRecycler.adapter
        val count = adapter?.itemCount ?: return false
        return layoutManager.findLastVisibleItemPosition() == count - 1
    }


    /**
     * For 20 items the smooth path targets position 20 and the instant path targets 19.
     */
    fun scrollToBottom(isSmooth: Boolean) {
        if (chatAdapter.itemCount == 0) {
            return
        }

        if (isSmooth) {
            binding.feedRecycler.smoothScrollToPosition(chatAdapter.itemCount)
        } else {
            binding.feedRecycler.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * While status is -1 it only shows the processing toast; otherwise the subclass's VIP check
     * decides whether the send callback runs.
     */
    fun sendMessage() {
        val status = chatViewModel.status.value
        if (status != -1) {
            sendMsgCheckVip {
                isExitRetained = false
                val editText = binding.drawerPanel.inputEdit
                val text = editText.text.toString()
                val start = text.trim()
                // The untrimmed text is sent, e.g. "  hi " goes as is, while an input of only
                // spaces gets the please-enter toast.
                if (text.isNotEmpty() && start.isNotEmpty()) {
                    chatViewModel.onResponse(text)
                    // The input is cleared only after the view model has the text.
                    editText.text.clear()
                    rCTouchEvent = true
                    AnalyticsLogger.logNewEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                } else {
                    StringDecoder.showToast(R.string.please_enter_content)
                    AnalyticsLogger.logNewEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        } else {
            StringDecoder.showInfoToast(ResourceHelper.getString(R.string.The_message_is_being_processed))
        }
    }

    /**
     * The flag is cleared before cancelling, so a later settingGlobalWindow(true) builds a new
     * window.
     */
    fun hideGlobalWindow() {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.isShowing = false
        EasyWindow.cancelByTag(tag)
    }

    /**
     * Property initializers run in the constructor, so this is set before onCreate posts it even
     * though it is declared further down.
     */
    private val animationRunnable = AnimationLoopTask(this)

    /**
     * true while hidden builds the window at the gravity and offsets saved in MyMMKV; false while
     * shown hides it; any other call does nothing, so repeated shows are ignored.
     */
    fun settingGlobalWindow(showOrHide: Boolean) {
        if (showOrHide) {
            if (!this.isShowing) {
                val gravity = MyMMKV.easyWindowGravity
                val x = MyMMKV.easyWindowX
                val y = MyMMKV.easyWindowY

                EasyWindow.with(this)
                    .setTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setContentView(R.layout.slide_to_bottom)
                    .setDraggable(MovingDraggable()) // 支持移动
                    .setGravity(gravity) // 初始位置
                    .setXOffset(x)
                    .setYOffset(y)
                    .setOnClickListener(R.id.slide_img, windowClickListener()).setOnTouchListener(
                        R.id.slide_img,
                        windowTouchListener()
                    )
                    .show()
                this.isShowing = true
            }
        } else if (this.isShowing) {
            hideGlobalWindow()
        }
    }

    /** The soft keyboard's listener, and the floating window's click and touch (which saves its place); a screen may hand in its own. */
    open fun softInputListener(): KeyboardUtils.OnSoftInputChangedListener = ChatScrollListener2(this)

    /**
     * A separate ChatScrollListener2 from the one used for the keyboard listener.
     */
    open fun windowClickListener(): EasyWindow.OnClickListener<out View> = ChatScrollListener2(this)

    /**
     * Each call makes a new WindowPositionSaver.
     */
    open fun windowTouchListener(): EasyWindow.OnTouchListener = WindowPositionSaver()

    /** The list's state kept across its reloads: the row to show again. */
    class ListState {
        // Starts at row 0.
        var savedPosition: Int = 0
    }

    /**
     * Holds a ListState, one per activity.
     */
    val chatMessageListAdapter = ListState()

    /**
     * resolveState maps a null status to DEFAULT_STATE, e.g. null gives 0, while -1 is returned as
     * -1.
     */
    companion object {
        /** The screen's state before its list has loaded. */
        const val DEFAULT_STATE = 0

        /** The screen's request state (its view model's status; [DEFAULT_STATE] before any). */
        @JvmStatic
        fun resolveState(activity: BaseChatActivity): Int = activity.chatViewModel.status.value ?: DEFAULT_STATE

        // Exposes changeLoadOverState under a fixed JVM name for callers on the Java side.
        @JvmStatic
        @JvmName("_access\$changeLoadOverState")
        fun accessChangeLoadOverState(activity: BaseChatActivity) = activity.changeLoadOverState()
    }
}
