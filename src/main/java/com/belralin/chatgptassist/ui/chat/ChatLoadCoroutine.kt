/*
 * Runs one of several chat repository jobs chosen by mode, moving every mode except 0 onto
 * Dispatchers.IO. Mode 1 just re-enters this class with mode 0 on that dispatcher, so the delete
 * call itself never switches threads.
 */
package com.belralin.chatgptassist.ui.chat

import app.chat.UiSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatLoadCoroutine(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val pageIndex: Int,
    @JvmField val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            // A null repository makes this and the final branch do nothing.
            0 -> viewModel.repository?.deleteMessages(pageIndex)
            1 -> withContext(Dispatchers.IO) { ChatLoadCoroutine(viewModel, pageIndex, 0)() }
            2 -> withContext(Dispatchers.IO) { ChatSendCoroutine(pageIndex, viewModel)() }
            else -> viewModel.repository?.let { repository ->
                // Read on the calling thread before switching dispatchers
                val tokenCount = viewModel.tokenQuantity
                // Here pageIndex is passed on as the message count rather than used as a page.
                withContext(Dispatchers.IO) {
                    UiSuspendLambda(
                        repository = repository,
                        tokenCount = tokenCount,
                        messageCount = pageIndex
                    )()
                }
            }
        }
    }
}
