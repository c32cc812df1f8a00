package com.belralin.chatgptassist.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.synchronized__2
import app.chat.ValueFactory
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belralin.chatgptassist.retrofit.dataClass.ChatMessage
import com.belralin.chatgptassist.retrofit.dataClass.ChatRole
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.util.MyMMKV
import app.chat.store.ChatRecord
import app.chat.store.ChatRepository
import app.shim.StringDecoder
import app.explore.ExploreRepository
import app.chat2.ChatHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(@JvmField val talkType: Int, @JvmField val joinType: Int, @JvmField val jsonType: Int) : BaseChatViewModel() {

    var pending = false

    // 消息类型

    var lastSendTime = System.currentTimeMillis()
    var lastLoadTime = System.currentTimeMillis()

    val messageState: MutableSharedFlow<Boolean> get() = messageFlow

    val statusText: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    val mmkvToken = synchronized__2(MyMMKV.tokenIsOk())

    val nowToken = synchronized__2(MyMMKV.nowToken())

    val messagesState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val inputEnabled = MutableLiveData(true)

    val sendEnabled = MutableLiveData(true)

    val chatType: Int by lazy { talkType }

    val joinMode: Int by lazy { joinType }

    val exploreId: Int by lazy { jsonType }

    // 分页数据流
    val pagingFlow: Flow<PagingData<Any>>

    init {
        ChatHistory.clear()
        viewModelScope.launch { repository?.deleteByType(loadingType) }
        val type = chatType
        viewModelScope.launch { statusText.value = latestContent(type) }
        pagingFlow = Pager(PagingConfig(pageSize = 60, prefetchDistance = 42), null) {
            repository!!.pagingSource(chatType)
        }.flow
            .let { ChatFlowWrapper(it, 0) as Flow<PagingData<Any>> }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)
    }

    /**
     * 检查 token 状态
     */
    suspend fun checkToken() {
        val status = MyMMKV.tokenIsOk()
        if (status != 0 && status != 1) {
            if (status == 2) {
                mmkvToken.value = 2
                tokenState.value = 0
            }
            return
        }
        withContext(Dispatchers.IO) {
            updateRecord(lastSendTime, loadingType, "", lastLoadTime)
        }
    }

    /**
     * 保存回复消息并更新相关记录
     */
    fun addReply(content: String, requestTime: Long) {
        val now = System.currentTimeMillis()
        val record = ChatRecord(content, now, replyType, 0, chatType, exploreId)
        viewModelScope.launch { repository!!.insert(record) }
        updateType(3, lastSendTime)
        val updateTime = System.currentTimeMillis()
        viewModelScope.launch { repository!!.updateTime(requestTime, updateTime) }
    }

    suspend fun updateRecord(time: Long, type: Int, content: String, endTime: Long) {
        val repo = repository!!
        withContext(Dispatchers.IO) { repo.update(time, type, content, endTime) }
    }

    public override fun onCleared() {
        GlobalScope.launch { repository?.deleteByType(errorType) }
        ChatHistory.clear()
    }

    fun clearMessages(type: Int) {
        viewModelScope.launch { repository?.deleteByType(type) }
    }

    /**
     * 发送消息并保存到数据库
     */
    fun sendMessage(content: String) {
        var text = content
        if (joinType == 1) {
            if (ChatHistory.enableContext) {
                val id = exploreId
                val explore: ExploreContent? = ExploreRepository.getContent(id)
                // 首条消息套用探索内容的提示模板
                val message = explore?.prompt?.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content) ?: content
                ChatHistory.messages.add(ChatMessage(ChatRole.User, message))
                val length = message.length
                ChatHistory.tokenTotal += length
                ChatHistory.tokenCounts.add(length)
                ChatHistory.enableContext = false
                text = message
            } else {
                ChatHistory.addUserMessage(content)
            }
        } else {
            ChatHistory.addUserMessage(content)
        }
        lastSendTime = System.currentTimeMillis()
        viewModelScope.launch {
            repository!!.insert(ChatRecord(text, lastSendTime, userType, 0, chatType, exploreId))
            checkToken()
        }
    }

    // The screen's state, under the names that the screen, the send task and the callbacks use.

    /** True while a reply streams in, false when it has ended; the base screen's loading state follows it. */
    override val messageFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch { messageFlow.collect { stateFlow.value = it } }
    }

    /** The model chosen: 0 the free one, 1 the advanced one (VIP only). */
    val tokenStateValue: synchronized__2<Int> by lazy(ValueFactory(8) as () -> synchronized__2<Int>)

    fun modelChoice(): synchronized__2<Int> = tokenStateValue

    fun modelTypeState(): synchronized__2<Int> = tokenStateValue

    /** The talk type that the chat's messages are stored under (a new one above 2000 for prompts). */
    val defaultMode: Int by lazy(ChatViewModelFunction0(this, 0) as () -> Int)

    /** The robot type, for the system prompt and the icons. */
    val robotType: Int by lazy(ChatViewModelFunction0(this, 1) as () -> Int)

    /** The explore entry (or robot) that the chat's rows point at. */
    val groupType: Int by lazy(ChatViewModelFunction0(this, 2) as () -> Int)

    /** The prompt (explore entry) that the chat's start rows point at. */
    val promptState: MutableStateFlow<Int> by lazy { MutableStateFlow(groupType) }

    /** The last token text shown, for the token rows. */
    val lazyHolder: Lazy<synchronized__2<String>> = lazy(ValueFactory(7) as () -> synchronized__2<String>)

    /** The kind of the token rows. */
    val talkMode: Int
        get() = tokenType

    /** The kind of the user's rows. */
    val userTalkType: Int
        get() = userType

    /** Where the chat was opened from. */
    val chatMode: Int
        get() = joinType

    /** The row ids that the chat's start inserted. */
    val messages = ArrayList<Any?>()

    /** The first row of the chat's first page. */
    val rangeStart: Int
        get() = defaultMode

    /** The number of the chat's rows while the list loads (-1 while a request runs). */
    val messageCountFlow: kotlinx.coroutines.flow.MutableStateFlow<Int?>
        get() = countFlow

    /** Whether the saved rows are still being read (false once the chat's first page is in). */
    val loadingFlow = MutableStateFlow(true)

    /** How many messages were sent here. */
    val messageCounter = MutableLiveData(0)

    /** Whether the reply may go on streaming (the stop button sets it false). */
    val streamState = MutableLiveData(true)

    /** Whether the last message was refused by the content policy. */
    val moderationState = MutableLiveData(false)

    fun moderationState(): MutableLiveData<Boolean> = moderationState

    /** Sending flag of the input. */
    val sendingState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun sendingFlow(): MutableSharedFlow<Boolean> = sendingState

    fun requestStatus(): MutableLiveData<Int> = status

    /** The messages left and their state, under the names the send task sets them by. */
    val nowTokenState: synchronized__2<Int>
        get() = nowToken

    val tokenOkState: synchronized__2<Int>
        get() = mmkvToken

    /** The number of messages left. */
    val tokenQuantity: Int
        get() = nowToken.value ?: 0

    /** The last text sent, for a retry. */
    var lastInput: String = ""

    /** The row that a retry replaces. */
    var pendingMessage: Int = 0

    /** The id of the row that the reply is written to. */
    val currentChatId: Int
        get() = defaultMode

    val currentGroup: Int
        get() = groupType

    val currentIndex: Int
        get() = tokenStateValue.value ?: 0

    /** The kind of the reply's row while it loads. */
    fun currentRole(): Int = loadingType

    /** The kind of a row refused by the content policy. */
    fun replyRole(): Int = errorType

    /** The offset of the streamed reply's row. */
    val messageOffset: Int
        get() = pendingMessage

    override fun getMode(): Int = defaultMode

    override fun getPromptType(): Int = robotType

    override fun getCountState(): synchronized__2<Int> = nowToken

    override fun getImageState(): synchronized__2<Int> = mmkvToken

    override fun cancelCreating() {
        streamState.value = false
    }

    override fun onResponse(msgId: String) {
        sendContent(msgId)
    }

    override fun dataFlow(): kotlinx.coroutines.flow.StateFlow<*> = stateFlow

    override fun chatFlow(): Flow<*> = pagingFlow

    override fun chatType(): Int = chatType

    override fun exploreId(): Int = exploreId

    override fun tokenStatus(): MutableLiveData<Int> = nowToken

    override fun tokenCount(): MutableLiveData<Int> = mmkvToken

    /** Saves the user's [content] and asks for the reply. */
    override fun sendContent(content: String) {
        lastInput = content
        sendMessage(content)
        viewModelScope.launch { ChatSendContinuation(this@ChatViewModel).run() }
    }

    /** Sends the history again (after a too-long context was cut). */
    fun retrySend() {
        viewModelScope.launch { ChatSendContinuation(this@ChatViewModel).run() }
    }

    /** The row to resend after an unknown error. */
    override fun updateUserId(id: Int) {
        super.updateUserId(id)
        pendingMessage = id
    }

    /** A reply is about to be asked for: it may stream until the stop button is pressed. */
    fun beforeSend() {
        streamState.value = true
    }

    /** Puts [text] back into the input. */
    fun restoreInput(text: String) {
        updateContent(text)
    }

    /** Writes the reply's [text] into its row (an error text keeps the row as an error). */
    suspend fun saveMessage(text: String, time: Long) {
        repository.update(time, errorType, text, time)
    }

    suspend fun updateMessage(time: Long, who: Int, text: String, newTime: Long) {
        repository.update(time, who, text, newTime)
    }

    /** Marks the reply's row done ([state]) after [time]'s message. */
    fun updateMessageState(state: Int, time: Int) {
        pendingMessage = time
        viewModelScope.launch { repository.updateType(lastLoadTime, if (state == 1) replyType else errorType) }
    }

    /** Loads the chat's history into the request history (called when the list asks for it). */
    suspend fun requestChatHistory(talkType: Int) {
        ChatLoadCoroutine(this, talkType, 2)()
        ChatInitCoroutine(this).initChat()
    }
}
