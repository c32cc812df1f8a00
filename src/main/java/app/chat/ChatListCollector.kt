package app.chat

import androidx.recyclerview.widget.RecyclerView

import com.belralin.chatgptassist.ui.base.BaseChatActivity

import kotlin.jvm.internal.Ref

internal suspend fun collectChatList(
    activity: BaseChatActivity,
    recyclerView: RecyclerView,
    callback: ChannelOwner,
    wasEmpty: Ref.BooleanRef,
    wasLoading: Ref.BooleanRef,
) {
    val flow = activity.getChatViewModel().messageFlow
    val collector = ChildScopeCollector(recyclerView, callback, activity, wasEmpty, wasLoading)
    flow.collect(collector)
}
