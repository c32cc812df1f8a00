/*
 * Starts one of four jobs on a ChatActivity, chosen by observerType: a delayed send,
 * keyboard-state collection, paging collection, or message collection for any other value.
 */
package com.belralin.chatgptassist.ui.chat

import app.chat.ChatBottomLambda
import app.chat.StateCollector
import kotlinx.coroutines.flow.collectLatest

class ChatActivityCollectCoroutine(private val observerType: Int, private val activity: com.belralin.chatgptassist.ui.chat.ChatActivity) {
    suspend fun run() {
        when (observerType) {
            0x0 -> {
                // 0x12C is 300 ms, so sendMessage runs only after this pause.
                kotlinx.coroutines.delay(0x12C)
                activity.sendMessage()
            }
            0x1 -> {
                // collectLatest cancels a handler that is still running when a newer value
                // arrives. The messageFlow branch below uses plain collect, so every message is
                // handled.
                activity.keyBoardStateFlow.collectLatest(ChatBottomLambda(activity, null, 1) as suspend (Any?) -> Unit)
            }
            0x2 -> {
                activity.chatViewModel.pagingFlow.collectLatest(ChatAdapterFlowCollector(activity, null, 1) as suspend (Any?) -> Unit)
            }
            else -> {
                activity.chatViewModel.messageFlow.collect(StateCollector(activity, 8))
            }
        }
    }
}
