/*
 * Sends one chat turn. It picks a model id from the model type, trims the chat history to a length
 * and count limit, builds a streaming request, inserts a placeholder message row, and then
 * collects the stream into a shared StringBuilder through ChatSendChunk. The builder and the Ref
 * holding the inserted row's time are shared with the collector and the companion helpers, which
 * empty or save them. Each failure type sets its own requestStatus code (1 timeout, 2 network, 3
 * request error, 4 other, 6 moderation) and stores its own error text. A context overflow instead
 * deletes the row, clears the context and resends.
 */
package com.belralin.chatgptassist.ui.chat

import app.analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager2
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.ChatStopException
import com.belralin.chatgptassist.retrofit.help.Moderations
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.util.MyMMKV
import app.chat3.ChatCompletionFlows
import cycle.CycleHelper
import resource.ResourceHelper
import app.chat2.ChatHistory
import kotlinx.coroutines.flow.e1_2
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.shim.StringDecoder
import store.MessageEntity
import app.util6.TaggedValue
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

/**
 * Holds only the view model, and all state is read from or written to it; run suspends, so it must
 * be called from a coroutine.
 */
class ChatSendContinuation(private val viewModel: ChatViewModel) {

    suspend fun run() {
        // 根据模型类型选择模型
        val generateToken = when (viewModel.modelTypeState().value) {
            0 -> {
                AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            1 -> checkVipQuota()
            else -> {
                AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        val isVip = MyMMKV.getIsVip()
        // Type 0 caps history at contextLength (default 20000) and type 1 at advancedContextLength
        // (default 5000). The message count is vipContextCount (default 40) for VIP users and
        // contextCount (default 30) for others. Unknown types use 20000 and 30.
        val history = when (viewModel.modelTypeState().value) {
            0 -> ChatHistory.trimHistory(
                ResourceHelper.contextLength ?: 20000,
                if (isVip) ResourceHelper.vipContextCount ?: 40 else ResourceHelper.contextCount ?: 30
            )
            1 -> ChatHistory.trimHistory(
                ResourceHelper.advancedContextLength ?: 5000,
                if (isVip) ResourceHelper.vipContextCount ?: 40 else ResourceHelper.contextCount ?: 30
            )
            else -> ChatHistory.trimHistory(20000, 30)
        }

        // Advanced type 1 allows advancedMaxTokens (default 1000); every other type uses maxTokens
        // (default 600).
        val maxTokens = when (viewModel.modelTypeState().value) {
            0 -> ResourceHelper.maxTokens ?: 600
            1 -> ResourceHelper.advancedMaxTokens ?: 1000
            else -> ResourceHelper.maxTokens ?: 600
        }

        val requestBody = ChatCompletionRequest(
            ModelId(generateToken), history, true,
            maxTokens = maxTokens
        )

        val counter = viewModel.messageCounter
        // A null counter stays null, so nothing is logged for it; otherwise, for example, 4
        // becomes 5 and 5 is logged.
        counter.value = counter.value?.plus(1)
        counter.value?.let {
            AnalyticsLogger.logMessageCount(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        viewModel.beforeSend()

        val builder = StringBuilder()
        val messageTime = Ref.ObjectRef<Long?>()
        viewModel.lastLoadTime = System.currentTimeMillis()
        val repository = viewModel.getRepository()
        // messageTime holds whatever insertMessage returns. With no repository it stays null, and
        // every later save, update or delete of the placeholder row is skipped.
        messageTime.element = if (repository != null) {
            val entity = MessageEntity(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                viewModel.currentChatId,
                viewModel.currentRole(),
                0,
                viewModel.currentGroup,
                viewModel.currentIndex
            )
            repository.insertMessage(entity)
        } else {
            null
        }
        try {
            try {
                // requestStatus becomes -1 only after the stream is obtained, so a failure inside
                // fetchStreamChatResponse goes straight to a catch with the earlier status.
                val stream = ChatCompletionFlows.fetchStreamChatResponse(requestBody)
                viewModel.requestStatus().value = -1
                viewModel.lastLoadTime = System.currentTimeMillis()
                e1_2.while__3(stream)
                    .collect(ChatSendChunk(viewModel, builder, messageTime))
                // Runs only when collection finishes without throwing; it resets the loading state
                // and sets status 0.
                refreshTokenState(viewModel, builder)
            } catch (e: ChatStopException) {
                // A stop changes no view state in this block; only the finally callback runs.
                if (kotlin.text.finally__2.break__3(e.message, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } catch (e: TimeoutException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Timeout sets status 1, clears loading and replaces the placeholder text with the
                // timeout string.
                viewModel.requestStatus().value = 1
                clearLoading(viewModel, builder)
                val time =
                    messageTime.element
                if (time != null) {
                    viewModel.saveMessage(ResourceHelper.getString(R.string.time_out), time)
                }
                AnalyticsLogger.logCatchEvent(
                    CatchExceptionType.Time_out, "content->" + e.message
                )
            } catch (e: UnknownHostException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                e.cause?.message
                val time =
                    messageTime.element
                if (time != null) {
                    viewModel.saveMessage(
                        ResourceHelper.getString(R.string.Please_check_your_network_connection), time
                    )
                }
                // Network failure sets status 2 after saving the connection hint into the
                // placeholder row.
                viewModel.requestStatus().value = 2
                clearLoading(viewModel, builder)
                AnalyticsLogger.logCatchEvent(CatchExceptionType.UnknownAPIException, "content->" + Unit)
            } catch (e: ChatMessageErrorException) {
                val time = messageTime.element
                if (time != null) {
                    viewModel.saveMessage(ResourceHelper.getString(R.string.requestError), time)
                }
                viewModel.requestStatus().value = 3
                clearLoading(viewModel, builder)
                // Replaces openAiToken with the current millis modulo 10000000, a value from 0 to
                // 9999999; for example, 12345678901 gives 5678901.
                MyMMKV.openAiToken = (System.currentTimeMillis() % 10000000).toString()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                e.message
                val message1 = e.message
                if (message1 != null &&
                    message1.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    AnalyticsLogger.logCatchEvent(
                        CatchExceptionType.OpenAI_Account_Deactivated, "content->" + e.message
                    )
                }
                val message2 = e.message
                if (message2 != null &&
                    message2.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    AnalyticsLogger.logCatchEvent(
                        CatchExceptionType.OpenAI_Account_Deactivated, "content->" + e.message
                    )
                }
            } catch (e: TokenOverFlow) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                clearLoading(viewModel, builder)
                // 删除已插入的消息后重新发送
                val time = messageTime.element
                if (time != null) {
                    // The value returned by insertMessage is used as the row id to delete, so the
                    // placeholder is removed before the resend.
                    val id = time.toInt()
                    val messageRepository = viewModel.getRepository()
                    if (messageRepository != null) {
                        messageRepository.deleteMessage(id)
                    }
                }
                // Context is cleared before retrySend, so the resend does not carry the history
                // that overflowed.
                ChatHistory.clearContext()
                viewModel.retrySend()
                AnalyticsLogger.logCatchType(CatchExceptionType.OpenAI_Context_Length_Exceeded)
            } catch (e: Moderations) {
                // A moderation block sets status 6, stops sending, drops the last history entry
                // and puts the user's last input back.
                viewModel.requestStatus().value = 6
                viewModel.moderationState().value = true
                builder.setLength(0)
                viewModel.sendingFlow().emit(false)
                viewModel.lastLoadTime = System.currentTimeMillis()
                ChatHistory.discardLastMessage()
                viewModel.restoreInput(viewModel.lastInput)
                val time = messageTime.element
                if (time != null) {
                    // Overwrites the placeholder row with the reply role and the moderation
                    // message, falling back to the openai_moderations string when the exception
                    // has no message.
                    viewModel.updateMessage(
                        time,
                        viewModel.replyRole(),
                        e.message ?: ResourceHelper.getString(R.string.openai_moderations),
                        System.currentTimeMillis()
                    )
                }
                // Nulled so no later handler touches the already updated row.
                messageTime.element = null
                AnalyticsLogger.logCatchEvent(
                    CatchExceptionType.OpenAI_ContentPolicy,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } catch (e: CancellationException) {
                // Rethrown so the coroutine actually cancels. This catch must stay above the
                // Exception catch, because CancellationException is an Exception and would
                // otherwise be handled as a service error.
                throw e
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                e.message
                val time = messageTime.element
                if (time != null) {
                    viewModel.saveMessage(ResourceHelper.getString(R.string.ServiceUnavailable), time)
                }
                // Like the request-error case, this rotates openAiToken and then sets status 4
                // after saving the ServiceUnavailable text.
                MyMMKV.openAiToken = (System.currentTimeMillis() % 10000000).toString()
                clearLoading(viewModel, builder)
                viewModel.requestStatus().value = 4
                AnalyticsLogger.logCatchEvent(
                    CatchExceptionType.UnknownAPIException,
                    "content->" + e.message + "//openAi request sends unknown exception"
                )
            }
        } finally {
            // Runs after success, after every handled error and on cancellation alike.
            BillingManager2.setCallback(TaggedValue(viewModel, 16))
        }
    }

    companion object {
        /**
         * Compares the current cycle value from CycleHelper with the stored vipChatsCycle. A newer
         * cycle stores it and resets the count to 1; otherwise the count is incremented. Once it
         * exceeds 10, a different id is chosen. For example, a stored count of 10 becomes 11,
         * which is the first over-limit chat. The chosen id is logged and returned.
         */
        fun checkVipQuota(): String {
            val i: Int =
                CycleHelper.getCycleValue().toInt()

            val token: String
            if (i > MyMMKV.vipChatsCycle) {
                MyMMKV.vipChatsCycle = CycleHelper.getCycleValue().toInt()
                //重置为一次
                MyMMKV.vipUserNumberOfChats = 1
                token =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                val times = MyMMKV.vipUserNumberOfChats
                MyMMKV.vipUserNumberOfChats = times + 1
                if (MyMMKV.vipUserNumberOfChats > 10) {
                    token =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    token =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            AnalyticsLogger.logEvent(token)
            return token
        }

        /**
         * Success-path reset: it does what clearLoading does, and also sets status 0 and reloads
         * nowToken and tokenIsOk from MyMMKV into the view model.
         */
        suspend fun refreshTokenState(viewModel: ChatViewModel, builder: StringBuilder) {
            viewModel.streamState.value = true
            builder.setLength(0)
            viewModel.messageState.emit(false)
            viewModel.requestStatus().value = 0
            viewModel.nowTokenState.value =
                MyMMKV.nowToken()
            viewModel.tokenOkState.value =
                MyMMKV.tokenIsOk()
        }

        /**
         * Marks streaming done, empties the shared builder and emits false on messageState; error
         * handlers call it so partial text is not kept.
         */
        suspend fun clearLoading(viewModel: ChatViewModel, builder: StringBuilder) {
            viewModel.streamState.value = true
            builder.setLength(0)
            viewModel.messageState.emit(false)
        }

        /**
         * Commits the builder's text as an assistant message in history and updates the message
         * state with the pending message.
         */
        fun reportError(
            viewModel: ChatViewModel,
            builder: StringBuilder,
            messageTime: Ref.ObjectRef<Long?>
        ) {
            viewModel.lastLoadTime = System.currentTimeMillis()
            ChatHistory.addAssistantMessage(builder.toString())
            viewModel.updateMessageState(1, viewModel.pendingMessage)
            val time =
                messageTime.element

            if (time != null) {
                // Launched on viewModelScope and not awaited. The lambda receives time before
                // messageTime is cleared, so the cleared Ref does not affect it.
                viewModel.viewModelScope.launch(block = ChatTaskLambda(viewModel, time, null))
            }

            messageTime.element = null
            // Runs whether or not a placeholder row existed.
            MyMMKV.updateToken(1)
        }
    }

}
