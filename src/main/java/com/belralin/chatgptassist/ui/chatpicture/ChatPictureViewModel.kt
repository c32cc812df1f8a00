/*
 * Runs an image-generation chat screen, with its placeholder messages, a paged message list and
 * the per-cycle image quota. Construction clears loading messages, inserts an empty placeholder,
 * starts a ChatPictureDelayTask flagged for first use or not, and resets the stored image count
 * when FetchListener reports a newer time cycle. onResponse stores the prompt and calls
 * requestImage, which checks the MyMMKV quota, inserts a pending message, fills it from each
 * ChatApi.createImage response, and on failure writes error text, passes a status code to
 * getStatus().class__2 and calls finishCreating. eventFlow emits true whenever the list should
 * show a new message. Cancelling goes through the job of the PictureSessionHolder in
 * collectionJob.
 */
package com.belralin.chatgptassist.ui.chatpicture

import app.analytics.AnalyticsLogger
import androidx.lifecycle.synchronized__2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.chat3.ChatApi
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.util.MyMMKV
import conversation.CounterSync
import database.MessageObjectTable
import app.shim.StringDecoder
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resource.ResourceHelper
import threading.MainThread
import timecycle.FetchListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.class__2
import androidx.lifecycle.for__2
import app.chat.ChatPictureDelayTask
import app.chat.store.MessageRepository
import app.chat.store.MessageSender
import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import tasks.CreateImageAction

/**
 * modelType picks the system prompt in getMentality and is stored in every message inserted here;
 * roomTalkType is passed on only to ChatPictureDelayTask.
 */
class ChatPictureViewModel(
    private val modelType: Int,
    val joinType: Int,
    @JvmField val roomTalkType: Int
) : BaseChatViewModel() {
    /**
     * 一周的毫秒数
     */
    val weekMillis = 1000 * 60 * 60 * 24 * 7L

    /**
     * Its text is logged as an analytics event each time ChatApi.createImage returns a response
     * flow.
     */
    private val encodedLabelOne = StringDecoder.decode(

        byteArrayOf(),
        byteArrayOf(

        )
    )

    /**
     * Its text is the MyMMKV key that maxCreateCount reads to get the mode.
     */
    private val encodedLabelTwo = StringDecoder.decode(
        byteArrayOf(

        ), byteArrayOf(

        )
    )

    // 初始化时的时间
    var startTime = System.currentTimeMillis()

    // 上次创建图片的时间
    var lastCreateTime = System.currentTimeMillis()

    /**
     * Built on first access; cancelCreating, finishCreating and refreshCounters cancel its job,
     * and the safe call makes that a no-op when no job is set.
     */
    @JvmField val collectionJob = lazy { PictureSessionHolder(this) }

    /**
     * Lazy, so the key is read only once; init already calls getMode, so the mode stays fixed for
     * the view model's life.
     */
    private val maxCreateCount = lazy { MyMMKV.getInt(encodedLabelTwo) }

    /**
     * Copy of the constructor's modelType returned by getPromptType, so the prompt type always
     * equals the model type.
     */
    private val initialPromptType = modelType

    /**
     * 获取当前创建图片的次数
     */
    private val imageNumberState = synchronized__2(
        MyMMKV.nowImageNumber()
    )

    /**
     * 当前创建图片的状态
     */
    @JvmField val imageStateFlow = synchronized__2(
        MyMMKV.nowCreateImageState()
    )

    /**
     * 创建图片的事件流
     */
    val eventFlow = MutableSharedFlow<Boolean>()

    /**
     * Kotlin runs initializers in declaration order, so this block runs before pagingFlow and the
     * properties below it are set; it relies only on members declared above or in the base class.
     */
    init {
        val initMode = getMode()
        viewModelScope.launch {
            repository.clearLoadingMessages(initMode)
        }
        // The launches above may not have run yet, so this clear is not ordered against
        // clearLoadingMessages.
        CounterSync.clear()
        // 判断是否是第一次使用
        when (MyMMKV.isFirstUseCreatePicture()) {
            true -> {
                val mode = getMode()
                // The placeholder insert and the delay task are separate coroutines, so the task
                // does not wait for the insert to finish.
                viewModelScope.launch {
                    switchDefault(mode, modelType, modelType)
                }
                viewModelScope.launch { ChatPictureDelayTask(modelType, mode, this@ChatPictureViewModel, roomTalkType, 1).run() }
            }

            false -> {
                val mode = getMode()
                viewModelScope.launch {
                    switchDefault(mode, modelType, modelType)
                }
                viewModelScope.launch { ChatPictureDelayTask(modelType, mode, this@ChatPictureViewModel, roomTalkType, 0).run() }
            }
        }
        // 判断是否进入新的时间周期
        if (FetchListener.getTimeCycle().toInt() > MyMMKV.getCreateImageTimeCycle()) {
            MyMMKV.setCreateImageTimeCycle(FetchListener.getTimeCycle().toInt())
            MyMMKV.setOneDayCreateImageNumberForTimes(0)
        }
    }

    /**
     * Each invalidation creates a new ChatPagingSource with 20-item pages; loading runs on
     * Dispatchers.IO and cachedIn lets messageFlow and chatFlow share one cached stream tied to
     * viewModelScope.
     */
    private val pagingFlow = Pager(
        PagingConfig(
            pageSize = 20
        )
    ) {
        ChatPagingSource(modelType, getMode())
    }.flow.map { it }.flowOn(Dispatchers.IO).cachedIn(viewModelScope)

    // 上次输入的值
    var promptText: String = ""

    override fun getMode(): Int = maxCreateCount.value

    override fun getPromptType(): Int = initialPromptType

    override fun getCountState(): synchronized__2<Int> {
        return imageNumberState
    }

    override fun getImageState(): synchronized__2<Int> {
        return imageStateFlow
    }

    /**
     * The onStart lambda receives requestImage's getMentality call, runs it first, then invokes
     * the CreateImageAction built through for__2; onFinish does nothing here.
     */
    override fun onResponse(text: String) {
        viewModelScope.launch {
            promptText = text
            requestImage(ChatCompletionRequest(text), { refresh -> refresh(); for__2(CreateImageAction {}, 4).invoke(this) }) {}
        }
    }

    override val messageFlow: Flow<PagingData<MessageObjectTable>>
        get() = pagingFlow

    /**
     * GlobalScope lets refreshCounters keep running after viewModelScope is cancelled, for example
     * when the screen closes during a request.
     */
    override fun cancelCreating() {
        GlobalScope.launch {
            refreshCounters()
        }
        CounterSync.clear()
        // 取消请求
        collectionJob.value.job?.cancel()
    }

    /**
     * Every failure branch of requestImage calls this, so the list is told to move and the running
     * job is cancelled.
     */
    suspend fun finishCreating() {
        eventFlow.emit(true)
        // 取消请求
        collectionJob.value.job?.cancel()
    }

    /**
     * 刷新创建图片的计数与状态
     */
    suspend fun refreshCounters() {
        // Passes 0 to the status and reloads count and state from MyMMKV; promptText is cleared on
        // the main thread because MainThread.post defers the write there.
        getStatus().class__2(0)
        imageNumberState.class__2(MyMMKV.nowImageNumber())
        imageStateFlow.class__2(MyMMKV.nowCreateImageState())
        eventFlow.emit(true)
        MainThread.post { promptText = "" }
        collectionJob.value.job?.cancel()
    }

    /**
     * 插入一条空的消息
     */
    suspend fun switchDefault(
        mode: Int,
        modelType: Int,
        promptType: Int
    ) {
        // Timestamped 9 ms ahead of now, for example 1,009 when the clock reads 1,000, and stored
        // under talkId.
        repository.insertMessage(
            MessageObjectTable(
                content = "",
                timeParameter = System.currentTimeMillis() + 9,
                chatId = talkId,
                mode = mode,
                promptType = promptType,
                modelType = modelType
            )
        )
    }

    /**
     * 请求生成图片,并根据异常类型更新消息与状态
     */
    suspend fun requestImage(
        request: ChatCompletionRequest,
        onStart: suspend (() -> Unit) -> Unit,
        onFinish: () -> Unit
    ) {
        // The quota is checked before anything is inserted, so a refused request leaves no pending
        // message.
        if (!MyMMKV.canCreateImage()) {
            getStatus().class__2(0)
            return
        }
        // Passes -1 to the status while the request runs; lastCreateTime becomes the pending
        // message's time.
        getStatus().class__2(-1)
        lastCreateTime = System.currentTimeMillis()
        var messageId: Long? = null
        // The returned id is the row that responses later fill or errors overwrite; the row's chat
        // id is chatId, which equals createCount.
        messageId = repository.insertMessage(
            MessageObjectTable("", lastCreateTime, chatId, 0, getMode(), modelType, "", modelType)
        )
        eventFlow.emit(true)
        // getMentality resets CounterSync to just the system prompt before the request is sent.
        onStart { getMentality() }
        try {
            val responseFlow = ChatApi.createImage(request)
            AnalyticsLogger.logEvent(encodedLabelOne)
            // Each response updates the same pending message and calls onFinish; anything thrown
            // while creating or collecting goes to the catch branches below.
            responseFlow.collect { response ->
                messageId?.let { repository.updateMessage(it, response) }
                onFinish()
            }
        } catch (e: TimeoutException) {
            // Status codes by failure: 1 timeout, 2 unknown host, 3 request error, 4 any other
            // exception; a token overflow passes no code.
            getStatus().class__2(1)
            finishCreating()
            messageId?.let {
                sendMessage(
                    ResourceHelper.getString(R.string.time_out),
                    it,
                    startTime,
                    getMode(),
                    modelType
                )
            }
            AnalyticsLogger.logPublicDetails(getToken(), CatchExceptionType.Time_out.value)
        } catch (e: UnknownHostException) {
            messageId?.let {
                sendMessage(
                    ResourceHelper.getString(R.string.Please_check_your_network_connection),
                    it,
                    startTime,
                    getMode(),
                    modelType
                )
            }
            getStatus().class__2(2)
            finishCreating()
            AnalyticsLogger.logPublicDetails(
                getToken(), StringDecoder.decode(

                    byteArrayOf(),
                    byteArrayOf(
                    )
                )
            )
        } catch (e: ChatMessageErrorException) {
            messageId?.let {
                sendMessage(
                    ResourceHelper.getString(R.string.requestError),
                    it,
                    startTime,
                    getMode(),
                    modelType
                )
            }
            getStatus().class__2(3)
            finishCreating()
            // A request error also asks the base class to refresh its OpenAI token.
            BaseChatViewModel.refreshOpenAiToken()
            val message = e.message
            // The deactivated-account code is logged only when the exception message contains the
            // decoded marker text.
            if (message != null && message.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                AnalyticsLogger.logPublicDetails(
                    getToken(), CatchExceptionType.OpenAI_Account_Deactivated.value
                )
            }
            val otherMessage = e.message
            if (otherMessage != null && otherMessage.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                AnalyticsLogger.logPublicDetails(
                    getToken(), CatchExceptionType.OpenAI_Account_Deactivated.value
                )
            }
        } catch (e: TokenOverFlow) {
            // On overflow the pending message is deleted by its id as an Int, CounterSync is
            // trimmed, and the last prompt is sent again through onResponse, which starts a new
            // coroutine and checks the quota again.
            finishCreating()
            messageId?.let {
                repository?.deleteMessage(it.toInt())
            }
            CounterSync.trim()
            // 重新发送上次的输入
            onResponse(promptText)
            AnalyticsLogger.logPublicDetails(
                getToken(), CatchExceptionType.OpenAI_Context_Length_Exceeded.value
            )
        } catch (e: Exception) {
            messageId?.let {
                sendMessage(
                    ResourceHelper.getString(R.string.ServiceUnavailable),
                    it,
                    startTime,
                    getMode(),
                    modelType
                )
            }
            // Any other failure refreshes the token and resets the prompt context before passing
            // status 4.
            BaseChatViewModel.refreshOpenAiToken()
            getMentality()
            finishCreating()
            getStatus().class__2(4)
            AnalyticsLogger.logPublicDetails(getToken(), CatchExceptionType.UnknownAPIException.value)
        }
    }

    /**
     * 根据模型类型重置系统提示
     */
    fun getMentality() {
        CounterSync.clear()
        // Example: modelType 3 selects the fitness-coach prompt; any value outside -1 to 9 gets
        // the same default prompt as 0.
        val prompt = when (modelType) {
            -1 -> {
                ResourceHelper.getString(R.string.prompt_create_image)
            }

            0 -> {
                ResourceHelper.getString(R.string.set_default_values_for_the_system)
            }

            1 -> {
                ResourceHelper.getString(R.string.prompt_girlfriend)
            }

            2 -> {
                ResourceHelper.getString(R.string.prompt_doctor)
            }

            3 -> {
                ResourceHelper.getString(R.string.prompt_Fitness_coach)
            }

            4 -> {
                ResourceHelper.getString(R.string.prompt_foodie)
            }

            5 -> {
                ResourceHelper.getString(R.string.prompt_Counselor)
            }

            6 -> {
                ResourceHelper.getString(R.string.prompt_language_translator)
            }

            7 -> {
                ResourceHelper.getString(R.string.prompt_cat)
            }

            8 -> {
                ResourceHelper.getString(R.string.prompt_ai_boyfriend)
            }

            9 -> {
                ResourceHelper.getString(R.string.prompt_master)
            }

            else -> {
                ResourceHelper.getString(R.string.set_default_values_for_the_system)
            }
        }
        // After the clear above, CounterSync holds exactly this one prompt, added with 0.
        CounterSync.addMessage(prompt, 0)
    }

    /** The kinds of message (who shows them) of the image conversation, as [app.chat.adapter2.ChatAdapter] lays them out. */
    val userTalkType = userType
    /**
     * createCount, talkType and topicType all equal the base loadingType, errorCount and jsonType
     * equal replyType, and requestCount equals errorType; all are read once at construction.
     */
    val createCount = loadingType
    val talkType = createCount
    val errorCount = replyType
    val jsonType = replyType
    val requestCount = errorType

    /** The image message that a request inserts (made while its state is 0). */
    val chatId: Int get() = createCount

    /** The example-image card that the screen starts with: its examples send their prompts. */
    val talkId: Int get() = timeType

    /** Messages of this kind are not shown. */
    val currentSender = cardType

    /** The messages that go back into the history: the user's prompts. */
    val variant = userTalkType
    val variantType = userTalkType
    val topicType = createCount

    /** The ids of the messages that the conversation's start inserted. */
    val pictureIds = ArrayList<Long?>()

    /** The image model (the app's hidden name). */
    val typeTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** [getPromptType] as a value. */
    val promptType: Int
        /**
         * Without the rename the property's JVM getter would be getPromptType(), the same
         * signature as the function it calls.
         */
        @JvmName("promptTypeValue") get() = getPromptType()

    /** Emits when the list has a new message to scroll to. */
    val scrollToBottom: SharedFlow<Boolean>
        get() = eventFlow

    private val promptState = MutableStateFlow("")

    /**
     * The JvmName annotations here give these getters the JVM names statusOf, tokenOf and
     * repositoryOf.
     */
    @JvmName("statusOf")
    fun getStatus(): MutableLiveData<Int> = status

    @JvmName("tokenOf")
    fun getToken(): String = token

    @JvmName("repositoryOf")
    fun getRepository(): MessageRepository = repository

    /** Marks the messages of [type] sent at [time] (after an answer). */
    fun startJob(type: Int, time: Long) {
        // Delegates to the base class's updateType with the same arguments.
        updateType(type, time)
    }

    fun updatePromptText() {
        MainThread.post { promptText = "" }
    }

    /** Shows [content] (an error) in message [messageId] instead of the image being made. */
    suspend fun sendMessage(content: String, messageId: Long, time: Long, mode: Int, modelType: Int) {
        // The stored time is taken from System.currentTimeMillis() at the moment of the error, and
        // the message kind is errorCount.
        MessageSender(repository, messageId, content, System.currentTimeMillis(), errorCount, 2, "").invoke()
    }

    /** Makes the image of the example [data] picked on the example card. */
    fun sendMessage(data: ItemClickData) {
        // Position 1 or 2 selects that example; any other position, including 0 or a negative
        // value, selects the third.
        val example = when (data.position) {
            1 -> R.string.examplelist_image_generation_1
            2 -> R.string.examplelist_image_generation_2
            else -> R.string.examplelist_image_generation_3
        }
        // Sent through onResponse, so an example is quota-checked and remembered in promptText
        // like a typed prompt.
        onResponse(ResourceHelper.getString(example))
    }

    /** The conversation's start on a first visit: the system prompt, then the example messages. */
    suspend fun initTopic(kind: Int, mode: Int, promptType: Int, topicId: Int) {
        // getMentality clears CounterSync again itself, so afterwards it holds only the system
        // prompt.
        CounterSync.clear()
        getMentality()
    }

    /** Shows the messages that the start inserted. */
    fun refreshMessages(mode: Int, promptType: Int, topicId: Int) {
        // Launched in viewModelScope because eventFlow.emit suspends.
        viewModelScope.launch { eventFlow.emit(true) }
    }

    /** The conversation's start on a later visit: the messages are read again from the start. */
    fun loadPictures(kind: Int, mode: Int, promptType: Int, pictureType: Int) {
        pictureIds.clear()
    }

    /** The list's pages: the messages shown, as the list's items, with the time separators between them. */
    @Suppress("UNCHECKED_CAST")
    override fun chatFlow(): Flow<*> = kotlinx.coroutines.flow.flow<Any?> {
        // A cold flow: each collection collects the shared cached pagingFlow through a
        // PictureFlowCollector given this flow's collector and the view model.
        pagingFlow.collect(PictureFlowCollector(this, this@ChatPictureViewModel))
    }

    override fun dataFlow(): StateFlow<*> = promptState

    override fun chatType(): Int = getMode()

    override fun exploreId(): Int = getPromptType()

    /**
     * tokenStatus and tokenCount return the same objects as getImageState and getCountState, so
     * every observer shares one instance.
     */
    override fun tokenStatus(): MutableLiveData<Int> = imageStateFlow

    override fun tokenCount(): MutableLiveData<Int> = imageNumberState
}
