/*
 * Runs chat startup work on DispatcherHolder.dispatcher: loadSavedMessages feeds a stored message
 * range from the repository into a StateCollector, and initChat runs repository transactions, then
 * an extra step when messages exist, then possibly signals AppStateHolder.stateFlow.
 */
package com.belralin.chatgptassist.ui.chat

import app.analytics.AnalyticsLogger
import app.chat.ChatSuspendLambda
import app.chat.StateCollector
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.CatchExceptionType
import app.coroutines.DispatcherHolder
import kotlinx.coroutines.withContext
import state.AppStateHolder

class ChatInitCoroutine(private val viewModel: ChatViewModel) {

    // 加载保存的消息
    suspend fun loadSavedMessages() = withContext(DispatcherHolder.dispatcher) {
        // Any Exception thrown while observing or collecting is logged to analytics instead of
        // propagating.
        try {
            viewModel.repository?.observeRange(viewModel.rangeStart, viewModel.defaultMode)
                ?.collect(StateCollector(viewModel, 9))
        } catch (e: Exception) {
            AnalyticsLogger.logCatchException(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    // 初始化
    suspend fun initChat() {
        withContext(DispatcherHolder.dispatcher) {
            viewModel.repository?.runTransaction()
            // A null repository or a null result leaves only this block early, and the later steps
            // still run.
            viewModel.repository?.runTimedTransaction() ?: return@withContext
        }

        if (viewModel.messages.isNotEmpty()) {
            withContext(DispatcherHolder.dispatcher, ChatSuspendLambda(viewModel, null, 21))
        }

        withContext(DispatcherHolder.dispatcher) {
            // Join types 2, 3 and 6 never emit. Any other type emits only while pending is set.
            if (viewModel.joinType == 2 || viewModel.joinType == 3 || viewModel.joinType == 6) {
                return@withContext
            }

            if (!viewModel.pending) {
                return@withContext
            }

            AppStateHolder.stateFlow.emit(true)
        }
    }

}
