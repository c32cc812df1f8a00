package com.belralin.chatgptassist.ui.chat

import com.belralin.chatgptassist.ui.base.BaseChatViewModel

/*
 * The chat view model's properties under the accessor names (getX) that the chat tasks of this
 * package call them by.
 */

fun BaseChatViewModel.getRepository() = repository

fun BaseChatViewModel.getChatRepository() = repository

fun ChatActivity.getChatViewModel(): ChatViewModel = chatViewModel

fun ChatViewModel.getDefaultMode(): Int = defaultMode

/** The robot type of the chat (its system prompt and icons). */
fun ChatViewModel.getTokenStateValue(): Int = robotType

/** The explore entry (or robot) of the chat's rows. */
fun ChatViewModel.getTokenCountValue(): Int = groupType

/** The DAO's database, under the name the row tasks use. */
val app.chat.store.ChatSessionInfo.connection: androidx.room.RoomDatabase
    get() = db

/** The list's rows in order (its adapter's items). */
fun androidx.recyclerview.widget.RecyclerView.getSortedMessages(): List<Any?> =
    (adapter as? androidx.paging.PagingDataAdapter<*, *>)?.snapshot() ?: emptyList()
