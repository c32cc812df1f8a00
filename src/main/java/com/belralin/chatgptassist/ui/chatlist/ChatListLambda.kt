/*
 * Runs one block of the history screen, chosen by kind. The only kind handled toggles edit mode:
 * it either resets the selection itself or leaves the switch on to ChatListUpdateLambda with kind
 * 0.
 */
package com.belralin.chatgptassist.ui.chatlist

import app.chatlist.ChatListUpdateLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The history screen's coroutine blocks; [kind] 2 turns edit mode on, or off when it is on. */
class ChatListLambda(
    private val fragment: ChatListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 2 returns without doing anything.
        when (kind) {
            2 -> {
                val viewModel = fragment.mViewModel
                if (viewModel.isEditMode.value) {
                    viewModel.isEditMode.value = false
                    viewModel.cache.clear()
                    viewModel.chatList.forEach { it.isClickState = 0 }
                    // Copies go out, so the flow gets new row objects rather than the ones just
                    // reset in place.
                    viewModel.counterFlow.value = viewModel.chatList.map { it.copy() }
                } else {
                    ChatListUpdateLambda(viewModel, 0).invoke(scope)
                }
            }
        }
    }
}
