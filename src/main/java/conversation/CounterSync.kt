package conversation

import app.chat2.ChatHistory

/** The conversation history that requests carry, under the names the image screen uses: [ChatHistory]. */
object CounterSync {
    /** Empties the history. */
    @JvmStatic
    fun clear() = ChatHistory.clear()

    /** Drops older answers after the context grew too long. */
    @JvmStatic
    fun trim() = ChatHistory.keepLastAssistantMessages()

    /** Puts the system prompt [content] of conversation [type] first. */
    @JvmStatic
    fun addMessage(content: String, type: Int?) = ChatHistory.addSystemMessage(content, type)
}
