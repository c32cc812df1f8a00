package app.chat

import androidx.recyclerview.widget.RecyclerView

import com.belralin.chatgptassist.ui.base.BaseChatActivity

import kotlin.jvm.internal.Ref

internal suspend fun collectChatList(
    activity: BaseChatActivity,
    recyclerView: RecyclerView,
    callback: ScrollEdgeListener,
    wasEmpty: Ref.BooleanRef,
    wasLoading: Ref.BooleanRef,
) {
    val flow = activity.getChatViewModel().messageFlow
    val collector = ChildScopeCollector(recyclerView, callback, activity, wasEmpty, wasLoading)
    flow.collect(collector)
}

/**
 * The chat screen's list task: while the view model says the list has messages, follows the list's
 * scroll edges and the keyboard (see [collectChatList]).
 */
class ChatListCollector(
    private val activity: BaseChatActivity,
    private val recyclerView: RecyclerView,
    private val edgeListener: ScrollEdgeListener,
    private val wasEmpty: Ref.BooleanRef,
    private val wasLoading: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        collectChatList(activity, recyclerView, edgeListener, wasEmpty, wasLoading)
    }
}
