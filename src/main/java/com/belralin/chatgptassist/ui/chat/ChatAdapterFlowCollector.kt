package com.belralin.chatgptassist.ui.chat

import androidx.paging.PagingData
import collectors.ChatFlowCollector
import kotlinx.coroutines.CoroutineScope

suspend fun ChatActivity.collectLoadState(scope: CoroutineScope) {
    chatAdapter.goto__3.collect(ChatFlowCollector(3, this, scope))
}


// Hands each new page of chat data to the adapter
suspend fun ChatActivity.submitPagingData(it: PagingData<ChatMessage>) {
    chatAdapter.submitData(it)
}
