/*
 * Collects ChatCompletionChunk values and appends each choice's delta text to the shared builder.
 * After each appended piece it waits 66 ms. Then, if the view model has a repository, it runs a
 * Flusher on DispatcherHolder.dispatcher with the value in delayRef and the full text so far, and
 * emits true on messageFlow. A choice with a finish reason calls ChatSendContinuation.reportError
 * and ends handling of that chunk. A false streamState reports, refreshes the token state and
 * throws ChatStopException, which stops the flow.
 */
package com.belralin.chatgptassist.ui.chat

import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionChunk
import com.belralin.chatgptassist.retrofit.help.ChatStopException
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder
import app.chat.store.Flusher

/** 流式 chunk 收集器，将 chunk 逐条追加到 StringBuilder 并节流刷新 */
class ChunkCollector(
    private val viewModel: ChatViewModel,
    private val contentBuilder: StringBuilder,
    private val delayRef: Ref.ObjectRef<Long?>,
) : FlowCollector<ChatCompletionChunk> {
    override suspend fun emit(value: ChatCompletionChunk) {
        emitChunk(value)
    }

    /**
     * A chunk with no choices does nothing.
     */
    suspend fun emitChunk(chunk: ChatCompletionChunk) {
        for (choice in chunk.choices) {
            val content = choice.delta?.content
            if (content != null) {
                contentBuilder.append(content)
                CoroutineLauncher.delay(66L)
                viewModel.getRepository()?.let {
                    // delayRef must hold a non-null number by now, or the cast throws.
                    CoroutineLauncher.withContext(DispatcherHolder.dispatcher) { Flusher(it, (delayRef.element as Number).toLong(), contentBuilder.toString(), viewModel.lastLoadTime, viewModel.messageOffset, viewModel.getDefaultMode())() }
                }
                viewModel.messageFlow.emit(true)
            }
            // This check comes after the append, so the final choice's text is stored before the
            // report; any later choices in the chunk are skipped.
            if (choice.finishReason != null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ChatSendContinuation.reportError(viewModel, contentBuilder, delayRef)
                return
            }
            // This check runs for each choice, so a stop request takes effect at the next choice,
            // even in the middle of a chunk.
            if (viewModel.streamState.value == false) {
                ChatSendContinuation.reportError(viewModel, contentBuilder, delayRef)
                ChatSendContinuation.refreshTokenState(viewModel, contentBuilder)
                throw ChatStopException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}

/** The streamed reply's collector under the name the send task uses. */
typealias ChatSendChunk = ChunkCollector
