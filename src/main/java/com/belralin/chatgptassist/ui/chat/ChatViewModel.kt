package com.belralin.chatgptassist.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belralin.chatgptassist.retrofit.dataClass.ChatMessage
import com.belralin.chatgptassist.retrofit.dataClass.ChatRole
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.util.MyMMKV
import database.ChatRecord
import database.ChatRepository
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

class ChatViewModel(val talkType: Int, val joinType: Int, val jsonType: Int) : ViewModel() {

    var pending = false

    // 消息类型
    val userType = 1
    val loadingType = 2
    val errorType = 4
    val replyType = 3
    val tokenType = 5

    var lastSendTime = System.currentTimeMillis()
    var lastLoadTime = System.currentTimeMillis()

    val messageState = MutableLiveData(0L)

    val repository: ChatRepository? by lazy { ChatRepository.instance }

    val tokenState: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val statusText: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    val mmkvToken = MutableLiveData(MyMMKV.tokenIsOk())

    val nowToken = MutableLiveData(MyMMKV.nowToken())

    val messagesState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val inputEnabled = MutableLiveData(true)

    val events = MutableSharedFlow<Int>()

    val sendEnabled = MutableLiveData(true)

    val items = ArrayList<ChatRecord>()

    val chatType: Int by lazy { talkType }

    val joinMode: Int by lazy { joinType }

    val exploreId: Int by lazy { jsonType }

    // 分页数据流
    val pagingFlow: Flow<PagingData<ChatRecord>>

    init {
        ChatHistory.clear()
        viewModelScope.launch { repository?.deleteByType(loadingType) }
        val type = chatType
        viewModelScope.launch { statusText.value = latestContent(type) }
        pagingFlow = Pager(PagingConfig(pageSize = 60, prefetchDistance = 42), null) {
            repository!!.pagingSource(chatType)
        }.flow
            .map { it }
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
     * 读取指定类型的最新一条消息内容
     */
    suspend fun latestContent(type: Int): String? = repository?.latestByType(type)?.content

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

    fun updateType(type: Int, time: Long): Job =
        viewModelScope.launch { repository!!.updateType(time, type) }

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
}
