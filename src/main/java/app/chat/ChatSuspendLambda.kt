package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatViewModel
import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * The chat screens' suspend blocks, one class for several (as R8 merged them); [kind] picks the block:
 * 0 the list follows the keyboard, 2 the list's pages go to the adapter, 3 the loading state goes
 * to the screen, 21 the chat view model counts its rows after its start.
 */
class ChatSuspendLambda(
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(receiver: Any?, continuation: Continuation<*>?, kind: Int) : this(receiver, null, continuation, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val activity = receiver as BaseChatActivity
                @Suppress("UNCHECKED_CAST")
                activity.keyBoardStateFlow.collectLatest(ChatBottomLambda(activity, null, 0) as suspend (Boolean) -> Unit)
            }
            2 -> {
                val activity = receiver as BaseChatActivity
                activity.chatViewModel.chatFlow().collectLatest { page -> ChatAdapterCollector(activity).submit(page as PagingData<*>) }
            }
            3 -> {
                val activity = receiver as BaseChatActivity
                activity.chatViewModel.stateFlow.collect(StateCollector(activity, 0))
            }
            21 -> {
                val viewModel = receiver as ChatViewModel
                viewModel.countFlow.value = viewModel.getCount()
            }
            19 -> {
                // The history list's rows: the stored messages ([scope]), one row a conversation
                val viewModel = receiver as com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
                @Suppress("UNCHECKED_CAST")
                val rows = (scope as List<app.chat.store.Message2>?).orEmpty().groupBy { it.talkType }.values
                    .map { com.belralin.chatgptassist.ui.chatlist.viewmodel.messageListWithTitle(it) }
                viewModel.chatList = rows.toMutableList()
                viewModel.counterFlow.emit(rows)
            }
            24 -> {
                // A history row was tapped: its talk type goes to the adapter's flow (edit mode selects it)
                val adapter = receiver as com.belralin.chatgptassist.ui.chatlist.TalkListAdapter
                val holder = extra as com.belralin.chatgptassist.ui.chatlist.ChatViewHolder
                adapter.flow.emit(holder.leftMargin)
            }
            else -> throw IllegalArgumentException("ChatSuspendLambda has no block of kind $kind")
        }
    }
}
