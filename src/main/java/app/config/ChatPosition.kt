package app.config

/** A row's place in the chat list. */
data class ChatPosition(val index: Int)
