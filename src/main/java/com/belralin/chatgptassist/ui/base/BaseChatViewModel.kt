package com.belralin.chatgptassist.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.util.MyMMKV
import app.chat.store.ChatRecord
import app.chat.store.ChatRepository
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseChatViewModel : ViewModel() {

    var loading = false

    val token: String by lazy { javaClass.simpleName }

    // 消息类型
    val userType = 1
    val loadingType = 2
    val replyType = 3
    val errorType = 4
    val tokenType = 5
    val timeType = 6
    val cardType = 7

    val status: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    open val messageFlow: Flow<*> = MutableStateFlow<String?>(null)

    val events = MutableSharedFlow<Int>()

    val items = ArrayList<ChatRecord>()

    val repository: ChatRepository by lazy { ChatRepository.instance }

    /**
     * 读取指定类型的最新一条消息内容
     */
    suspend fun latestContent(type: Int): String? = repository?.latestByType(type)?.content

    /**
     * 处理聊天响应
     */
    abstract fun onResponse(msgId: String)

    fun startJob(type: Int) {
        viewModelScope.launch { repository?.deleteByType(type) }
    }

    abstract fun dataFlow(): StateFlow<*>

    abstract fun chatType(): Int

    abstract fun exploreId(): Int

    /**
     * 保存回复消息并更新相关记录
     */
    fun addReply(content: String, requestTime: Long, sendTime: Long, chatType: Int, exploreId: Int) {
        val record = ChatRecord(content, System.currentTimeMillis(), replyType, 0, chatType, exploreId)
        viewModelScope.launch { repository!!.insert(record) }
        updateType(3, sendTime)
        val now = System.currentTimeMillis()
        viewModelScope.launch { repository!!.updateTime(requestTime, now) }
    }

    abstract fun tokenStatus(): MutableLiveData<Int>

    abstract fun tokenCount(): MutableLiveData<Int>

    fun updateType(type: Int, time: Long): Job =
        viewModelScope.launch { repository!!.updateType(time, type) }

    suspend fun insertCard(count: Int, chatType: Int, state: Int, exploreId: Int) {
        val record = ChatRecord("", System.currentTimeMillis(), cardType, count, chatType, exploreId, state)
        repository!!.insert(record)
    }

    /** The conversation (its messages' type) and its prompt. */
    abstract fun getMode(): Int

    abstract fun getPromptType(): Int

    /** The counters that the screen shows: the number of messages or images, and the state of that count. */
    abstract fun getCountState(): androidx.lifecycle.synchronized__2<Int>

    abstract fun getImageState(): androidx.lifecycle.synchronized__2<Int>

    /** Stops the request under way. */
    open fun cancelCreating() {}

    /** The count's state and the count, as the chat screens set them when they come back. */
    val countState: androidx.lifecycle.synchronized__2<Int>
        @JvmName("countStateValue") get() = getImageState()

    val tokenState: androidx.lifecycle.synchronized__2<Int>
        @JvmName("tokenStateValue") get() = getCountState()

    /** The pages of the screen's list (by default its message flow). */
    open fun chatFlow(): Flow<*> = messageFlow

    /** Whether a reply is loading, for the list and its buttons. */
    val stateFlow = MutableStateFlow(false)

    /** The list's message count while it loads (-1 while a request runs). */
    val countFlow = MutableStateFlow<Int?>(null)

    /** Whether the list's refresh should tell the other screens. */
    var shouldNotify = false

    /** The kind of the rows that the list's sync counts (the card rows). */
    val kind: Int
        get() = cardType

    /** The row that a retry replaces. */
    var retryRow: Int = 0

    open fun updateUserId(id: Int) {
        retryRow = id
    }

    /** Sends [content] again (the retry of a row that failed). */
    open fun sendContent(content: String) = onResponse(content)

    /** The number of messages of the screen's talk type. */
    suspend fun getCount(): Int = repository.getMessageCount(getMode()) ?: 0

    /** Saves a card row (state [state]) for the talk type [mode] with [count] messages. */
    suspend fun saveRecord(state: Int, mode: Int, count: Int, exploreId: Int) {
        insertCard(count, mode, state, exploreId)
    }

    /** The load state of the rows (4: nothing before the row that was asked for). */
    val loadStateValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun loadState(): MutableLiveData<Int> = loadStateValue

    /** The store that the rows are read from. */
    fun messageDao(): ChatRepository = repository

    /** The text of the row at [index] of the screen's talk type, or null. */
    suspend fun findText(index: Int): String? = repository.messageAt(getMode(), index)?.text

    /** Row positions that the list binds again. */
    val refreshIndex = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    fun refreshItem(index: Int) {
        refreshIndex.tryEmit(index)
    }

    /** The text to show in the input again. */
    val inputText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun updateContent(text: String) {
        inputText.value = text
    }

    companion object {
        /** The number of [viewModel]'s rows, for a hand-written continuation ([completion]): COROUTINE_SUSPENDED while it is read. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchResult(viewModel: BaseChatViewModel, index: Int, completion: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { viewModel.getCount() + index }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Int>)

        /**
         * 用当前时间生成 OpenAI Token 并保存
         */
        @JvmStatic
        fun refreshOpenAiToken() {
            MyMMKV.setOpenAiToken((System.currentTimeMillis() % 10_000_000).toString())
        }
    }
}
