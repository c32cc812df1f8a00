package com.belralin.chatgptassist.ui.chat

import androidx.paging.PagingData
import collectors.ChatFlowCollector
import androidx.paging.goto__3
import kotlinx.coroutines.CoroutineScope

suspend fun ChatActivity.collectLoadState(scope: CoroutineScope) {
    chatAdapter.goto__3.collect(ChatFlowCollector(3, this, scope))
}


// Hands each new page of chat data to the adapter
suspend fun ChatActivity.submitPagingData(it: PagingData<Any>) {
    chatAdapter.submitData(it)
}

/**
 * The chat screen's adapter task as a block: [kind] 1 hands each page of the view model to the
 * adapter, any other kind follows the adapter's load states (in the scope it was launched in).
 */
class ChatAdapterFlowCollector(
    private val activity: ChatActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        if (kind == 1) activity.submitPagingData(input as PagingData<Any>) else activity.collectLoadState(input as CoroutineScope)
    }
}
