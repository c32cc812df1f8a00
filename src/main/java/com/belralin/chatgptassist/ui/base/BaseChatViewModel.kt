package com.belralin.chatgptassist.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.util.MyMMKV
import database.ChatRecord
import database.ChatRepository
import kotlinx.coroutines.Job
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

    val messageFlow = MutableStateFlow<String?>(null)

    val events = MutableSharedFlow<Int>()

    val items = ArrayList<ChatRecord>()

    val repository: ChatRepository? by lazy { ChatRepository.instance }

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

    companion object {
        /**
         * 用当前时间生成 OpenAI Token 并保存
         */
        @JvmStatic
        fun refreshOpenAiToken() {
            MyMMKV.setOpenAiToken((System.currentTimeMillis() % 10_000_000).toString())
        }
    }
}
