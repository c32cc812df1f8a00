package com.belralin.chatgptassist.ui.chat

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ads.AdResultListener
import ads.InterstitialManager
import app.chat.ChatActivityCallback
import app.chat.ObserverAdapter
import app.chat.adapter.ChatAdapter
import app.chat.adapter.ItemDiffCallback
import app.config.AddMessageByExample
import app.config.RetryMessageByError
import app.config.RetryMsgByUnknownError
import app.config.UnsetValue
import app.dialog2.ScoreGoogleDialog
import app.shim.StringDecoder
import app.scroll.ChatScrollState
import app.ui.binding.MainBinding
import bindings.IncludeTabBinding
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.popu.AssistantLongClickData
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.window.EasyWindow
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat screen: a conversation with the assistant (or one of its robots), on the base chat
 * screen's message list and input, with the free and advanced model tabs above it.
 * The screen is started with its talk type, join type, prompt, ad flag and explore position as
 * extras (their keys are hidden strings).
 */
class ChatActivity : BaseChatActivity() {

    override val binding: MainBinding by lazy { ChatActivityBinder.inflate(this) }

    /** The talk (robot) type that the screen was opened for. */
    val mTalkType: Int? by lazy(ChatActivityFunction0(this, 0) as () -> Int?)

    /** The prompt to send at once (from the examples), or null. */
    val prompt: String? by lazy(ChatActivityFunction0(this, 1) as () -> String?)

    /** Whether leaving the screen shows an interstitial ad (1) or not. */
    val joinIsShowAd: Int by lazy(ChatActivityFunction0(this, 2) as () -> Int)

    /** Where the screen was opened from (1 explore, 6 examples, ...). */
    val joinType: Int by lazy(ChatActivityFunction0(this, 3) as () -> Int)

    /** The explore content that the chat is about. */
    val jsonPosition: Int by lazy(ChatActivityFunction0(this, 4) as () -> Int)

    override val chatViewModel: ChatViewModel by lazy(ChatActivityFunction0(this, 5) as () -> ChatViewModel)

    /** Follows the adapter's load states (the list goes to its end once loaded); started in [onCreate]. */
    val chatPagingLoad: Job by lazy(ChatActivityFunction0(this, 6) as () -> Job)

    override val chatAdapter: ChatAdapter = ChatAdapter(ItemDiffCallback(0))

    override val model: Int
        get() = chatViewModel.modelChoice().value ?: 0

    override val nowModelTokenNumber: Int
        get() = MyMMKV.nowToken()

    override val nowModelTokenState: Int
        get() = MyMMKV.tokenIsOk()

    /** The "messages used up" panel, shown in the token-over container. */
    private val tokenIsOverView: View by lazy {
        layoutInflater.inflate(R.layout.token_is_over, binding.searchContainer, false)
    }

    /** The interstitial shown on leaving, shared with the picture screen; [afterAd] goes on once it is closed. */
    private var interAdByChat: InterstitialManager? = null
    private var afterAd: () -> Unit = {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        chatPagingLoad.start()

        // The chat's start: its saved rows are read, and (the keyboard down) the request history gets the
        // robot's system prompt, then the saved messages or the greeting, once
        lifecycleScope.launch { ChatInitCoroutine(chatViewModel).loadSavedMessages() }
        val isStart = Ref.BooleanRef().apply { element = bundle == null }
        lifecycleScope.launch { ChatStartupCoroutine().startup(this@ChatActivity, isStart, Ref.BooleanRef()) }

        // As the picture screen: non-VIP users opened with the ad flag get an interstitial on leaving
        if (!MyMMKV.getIsVip()) {
            val manager = InterstitialManager.instance
                ?: InterstitialManager(null, StringDecoder.decode(byteArrayOf(), byteArrayOf())).also { InterstitialManager.instance = it }
            val screen = WeakReference(this)
            manager.listener = object : AdResultListener {
                override fun onResult(loaded: Boolean) {}
                override fun onDismissed() {
                    screen.get()?.afterAd()
                }
            }
            interAdByChat = manager
            if (manager.adCache.isEmpty() && joinIsShowAd == 1) manager.loadAd()
        }

        // The model tabs: the free model, and the advanced one for VIP users
        val tabs = IncludeTabBinding.bind(findViewById(R.id.include_tab_3_5_4_0))
        val freeTab = tabs.firstView
        val proTab = tabs.secondView
        freeTab.setOnClickListener(FreeModelClickListener(Ref.LongRef(), this))
        proTab.setOnClickListener(ProModelClickListener(Ref.LongRef(), this))
        val freeBackground = freeTab.background as TransitionDrawable
        val proBackground = proTab.background as TransitionDrawable
        chatViewModel.tokenStateValue.observe(
            this,
            ObserverAdapter(0, ChatDispatchFunction(Ref.BooleanRef(), freeBackground, proBackground, 0)),
        )

        chatViewModel.status.observe(this, ObserverAdapter(0, ChatActivityFunction1(this, 6)))
        chatViewModel.inputText.observe(this) { binding.drawerPanel.inputEdit.setText(it) }
        binding.feedRecycler.addOnScrollListener(LoadMoreScrollListener(this, Ref.BooleanRef()))

        // A prompt from the examples is put in the input and sent
        val text = prompt
        if (!text.isNullOrEmpty()) {
            binding.drawerPanel.inputEdit.setText(text)
            lifecycleScope.launch { ChatActivityCollectCoroutine(0, this@ChatActivity).run() }
        }

        if (MyMMKV.isFirstShowModelDialog()) {
            ModelDialogFragment().show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun sendMsgCheckVip(callback: () -> Unit) {
        // Free users send while they have messages left; then the "used up" panel shows
        if (MyMMKV.getIsVip() || MyMMKV.tokenIsOk() != 2) {
            callback()
        } else {
            onTokenUsedUp(this, 2)
        }
    }

    override fun showAd(callback: () -> Unit) {
        // A loaded interstitial shows (at most one each 20 s); leaving goes on once it is closed, or at once
        val ad = interAdByChat
        if (joinIsShowAd == 1 && ad != null && ad.adCache.isNotEmpty() && !MyMMKV.getIsVip() &&
            System.currentTimeMillis() - MyMMKV.getInterstitialAdAndNativeAdTimeControl() >= 20000L
        ) {
            afterAd = callback
            ad.showAd(WeakReference(this))
        } else {
            callback()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.back_in_chatBot) ChatActivityFunction0(this, 7).invoke() else super.onClick(view)
    }

    override fun onKeyDown(i: Int, event: KeyEvent): Boolean {
        if (i != KeyEvent.KEYCODE_BACK || event.repeatCount != 0) return super.onKeyDown(i, event)
        ChatActivityFunction0(this, 8).invoke()
        return false
    }

    override fun softInputListener(): KeyboardUtils.OnSoftInputChangedListener = ChatWindowListener(this)

    override fun windowClickListener(): EasyWindow.OnClickListener<out View> = ChatWindowListener(this)

    override fun windowTouchListener(): EasyWindow.OnTouchListener = EasyWindowPositionListener()

    override fun tokenUsedUp() {
        chatViewModel.countState.observe(this, ObserverAdapter(0, ChatActivityFunction1(this, 1)))
    }

    override fun tokenQuantityPrompt() {
        chatViewModel.tokenState.observe(this, ObserverAdapter(0, ChatActivityFunction1(this, 5)))
    }

    override fun setCloseStream() {
        closeStream.setText(R.string.Stop_replying)
        closeStream.setOnClickListener(DebouncedClickListener(Ref.LongRef(), this))
    }

    override fun showCloseStream() {
        closeStream.visibility = View.VISIBLE
    }

    override fun hideCloseStream() {
        closeStream.visibility = View.GONE
    }

    override fun changeBottomLayoutVipRemind(state: Boolean) {
        binding.contentLayout.isVisible = state && !MyMMKV.getIsVip()
    }

    /** The "stop replying" button of the base chat layout. */
    private val closeStream: TextView
        get() = binding.rootLayout.findViewById(R.id.close_stream)

    /** Once the list has loaded: an empty chat needs no "to the bottom" button, a full one starts at its end. */
    fun checkListIsEmpty() {
        if (chatAdapter.itemCount == 0) settingGlobalWindow(false) else scrollToBottom(false)
        ChatActivityFunction0(this, 9).invoke()
    }

    /** Asks a VIP user for a rating, on the rating dialog's schedule. */
    fun showScoredDialog() {
        if (isFinishing || isPauseShowDialog || !MyMMKV.getIsVip()) return
        ScoreGoogleDialog().show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        @JvmStatic
        fun readMTalkType(activity: ChatActivity): Int? =
            activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        @JvmStatic
        fun readPrompt(activity: ChatActivity): String? =
            activity.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        @JvmStatic
        fun readJoinIsShowAd(activity: ChatActivity): Int =
            activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

        @JvmStatic
        fun readJoinType(activity: ChatActivity): Int =
            activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

        @JvmStatic
        fun readJsonPosition(activity: ChatActivity): Int =
            activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

        @JvmStatic
        fun createChatViewModel(activity: ChatActivity): ChatViewModel {
            val factory = ChatViewModelFactory(activity.mTalkType ?: 0, activity.joinType, activity.jsonPosition, 0)
            return ViewModelProvider(activity, factory)[ChatViewModel::class.java]
        }

        /** Follows the adapter's load states: the list goes to its end once its rows are in. */
        @JvmStatic
        fun createPagingLoad(activity: ChatActivity): Job =
            activity.lifecycleScope.launch(start = CoroutineStart.LAZY) {
                ChatAdapterFlowCollector(activity, null, 0).invoke(this)
            }

        @JvmStatic
        fun onBackClicked(activity: ChatActivity): Any {
            activity.showAd { activity.backAc() }
            return Unit
        }

        @JvmStatic
        fun onBackKeyPressed(activity: ChatActivity): Any {
            activity.showAd { activity.finish() }
            return Unit
        }

        /** Long press on a reply: the popup that leads to the report screen. */
        @JvmStatic
        fun onAssistantLongClick(activity: ChatActivity, data: AssistantLongClickData): Any {
            ChatActivityCallback(activity, 4).invoke(data)
            return Unit
        }

        /** The messages state: 2 shows the "used up" panel, the others hide it. */
        @JvmStatic
        fun onTokenUsedUp(activity: ChatActivity, state: Int?): Any {
            val container = activity.binding.searchContainer
            if (state == 2 && !MyMMKV.getIsVip()) {
                val panel = activity.tokenIsOverView
                panel.findViewById<View>(R.id.bv_upgrade)
                    .setOnClickListener(UpgradeClickListener(Ref.LongRef(), activity))
                panel.findViewById<View>(R.id.get_vip)
                    .setOnClickListener { activity.jumpToSubActivity(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                if (panel.parent == null) {
                    container.removeAllViews()
                    container.addView(panel)
                }
                container.isVisible = true
            } else {
                container.removeAllViews()
                container.isVisible = false
            }
            return Unit
        }

        /** An example chip: its text goes into the input and is sent. */
        @JvmStatic
        fun onJumpToChatFragment(activity: ChatActivity, event: AddMessageByExample): Any {
            ChatActivityCallback(activity, 0).invoke(event)
            return Unit
        }

        @JvmStatic
        fun onUnknownErrorRetry(activity: ChatActivity, event: RetryMsgByUnknownError): Any {
            ChatActivityCallback(activity, 3).invoke(event)
            return Unit
        }

        @JvmStatic
        fun onErrorViewHolderRetry(activity: ChatActivity, event: RetryMessageByError): Any {
            ChatActivityCallback(activity, 1).invoke(event)
            return Unit
        }

        /** The free messages left, in the header. */
        @JvmStatic
        fun onTokenQuantityChanged(activity: ChatActivity, count: Int?): Any {
            val visible = !MyMMKV.getIsVip() && count != null
            activity.binding.footerText.isVisible = visible
            activity.binding.titleText.isVisible = visible
            activity.binding.subtitleText.isVisible = visible
            if (count != null) {
                activity.binding.footerText.text = count.toString()
            }
            return Unit
        }

        /** The request state: the stop button shows while a reply streams in. */
        @JvmStatic
        fun onRequestStateChanged(activity: ChatActivity, status: Int?): Any {
            if (status == -1) activity.showCloseStream() else activity.hideCloseStream()
            return Unit
        }

        @JvmStatic
        fun onJumpToModerations(activity: ChatActivity, event: UnsetValue): Any {
            ChatActivityCallback(activity, 2).invoke(event)
            return Unit
        }

        /** The floating "to the bottom" button. */
        @JvmStatic
        fun onGlobalWindowClicked(activity: ChatActivity, window: EasyWindow<*>?, view: View?) {
            if (!activity.recycleViewIsBottom()) {
                activity.scrollToBottom(false)
            }
            activity.scrollToBottom(true)
        }

        /** The soft keyboard's height: open while it is above 0. */
        @JvmStatic
        fun onScrollToPosition(activity: ChatActivity, height: Int) {
            activity.keyBoardStateFlow.value = height > 0
        }

        /** The model tabs follow the chosen model: 0 free, 1 advanced. */
        @JvmStatic
        fun onGptModelChanged(started: Ref.BooleanRef, free: TransitionDrawable, pro: TransitionDrawable, model: Int?) {
            val duration = if (started.element) 200 else 0
            started.element = true
            if (model == 1) {
                free.resetTransition()
                pro.startTransition(duration)
            } else {
                pro.resetTransition()
                free.startTransition(duration)
            }
        }

        @JvmStatic
        fun onRecyclerSelectionChanged(
            recyclerView: RecyclerView,
            chatScrollState: ChatScrollState,
            activity: ChatActivity,
            keyBoardStatus: Ref.BooleanRef,
            freeStatus: Ref.BooleanRef,
            isFreeUser: Boolean,
        ) {
            keyBoardStatus.element = activity.keyBoardStateFlow.value
            freeStatus.element = isFreeUser
            activity.settingGlobalWindow(
                recyclerView.canScrollVertically(1) && !keyBoardStatus.element && !activity.loadOver,
            )
        }

        /** The task that the screen posts once its list is shown: scrolls to the last message. */
        @JvmStatic
        fun runPostedTask(activity: ChatActivity) {
            activity.scrollToBottom(false)
        }
    }
}

/** Inflates the chat screen's layout, binds the base chat views in it and shows it. */
object ChatActivityBinder {
    fun inflate(activity: ChatActivity): MainBinding {
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_chat, null, false)
        val binding = MainBinding.bind(root.findViewById(R.id.chat_activity))
        activity.setContentView(root)
        return binding
    }
}
