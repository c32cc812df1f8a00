package com.belralin.chatgptassist.ui.chatlist.viewmodel

import app.chat.store.Message2
import app.chatlist.ChatListData

/** A row of the history list: one conversation, made from its messages. */
typealias messageListWithTitle = ChatListData

/**
 * The row of the conversation whose messages are [messages]: its talk type, robot (the messages'
 * jsonPosition) and latest message.
 */
fun messageListWithTitle(messages: List<Message2>): messageListWithTitle {
    val latest = messages.maxByOrNull { it.timeStamp } ?: messages.first()
    return ChatListData(latest.talkType, latest.text, latest.timeStamp, 0, latest.jsonPosition)
}
