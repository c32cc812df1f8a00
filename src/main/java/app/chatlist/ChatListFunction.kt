package app.chatlist

import app.chat.store.Message2

// Treats two message lists as equal when their first items share state and timestamp and the sizes match.
class ChatListFunction : (List<Message2>, List<Message2>) -> Boolean {

    override fun invoke(oldList: List<Message2>, newList: List<Message2>): Boolean {
        val oldFirstState = oldList.firstOrNull()?.state
        val newFirstState = newList.firstOrNull()?.state

        return if (oldFirstState != newFirstState) {
            false
        } else {
            val oldFirstTime = oldList.firstOrNull()?.timeStamp
            val newFirstTime = newList.firstOrNull()?.timeStamp
            oldFirstTime == newFirstTime && oldList.size == newList.size
        }
    }
}
