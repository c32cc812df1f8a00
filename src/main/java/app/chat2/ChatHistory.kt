package app.chat2

import resource.ResourceHelper
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ChatMessage
import com.belralin.chatgptassist.retrofit.dataClass.ChatRole

object ChatHistory {
  var messages = mutableListOf<ChatMessage>()

  var tokenCounts = mutableListOf<Int>()

  var tokenTotal: Int = 0

  val MAX_ASSISTANT_MESSAGES = 3

  var enabled = true

  fun addUserMessage(content: String) {
    messages.add(ChatMessage(role = ChatRole.User, content = content))
    val tokens = content.length
    tokenTotal += tokens
    tokenCounts.add(tokens)
  }

  fun addAssistantMessage(content: String) {
    messages.add(ChatMessage(role = ChatRole.Assistant, content = content))
    val tokens = content.length
    tokenTotal += tokens
    tokenCounts.add(tokens)
  }

  fun addSystemMessage(content: String, type: Int?) {
    messages.add(0, ChatMessage(role = ChatRole.System, content = content, type = "type-$type"))
  }

  // Clears the chat history and resets the counters
  @Synchronized
  fun clear() {
    messages.clear()
    tokenCounts.clear()
    tokenTotal = 0
    enabled = true
  }

  @Synchronized
  fun trimHistory(maxHistoryTokens: Int, maxMessages: Int): List<ChatMessage> {
    if (tokenTotal > maxHistoryTokens) {
      var tokensToRemove = tokenTotal - maxHistoryTokens
      var messagesRemoved = 0

      for (tokens in tokenCounts) {
        if (tokensToRemove < 0) {
          break
        }
        messagesRemoved++
        tokensToRemove -= tokens
      }

      if (tokenCounts.size > messagesRemoved + MAX_ASSISTANT_MESSAGES) {
        messagesRemoved += 1
      } else if (tokenCounts.size == messagesRemoved) {
        messagesRemoved -= 1
      }

      // Remove oldest messages
      val removedTokens = tokenCounts.take(messagesRemoved).sum()
      tokenTotal -= removedTokens
      tokenCounts = tokenCounts.drop(messagesRemoved).toMutableList()

      val systemMessage = messages.removeAt(0)

      // Remove from messages
      messages = messages.drop(messagesRemoved).toMutableList()

      messages.add(0, systemMessage) // Add system message to the beginning of the list
    }

    if (messages.size > maxMessages) {
      val systemMessage = messages.removeAt(0)

      var messagesRemoved = messages.size - maxMessages
      if (messagesRemoved < 0) messagesRemoved = 0

      val removedTokens = tokenCounts.take(messagesRemoved).sum()
      tokenTotal -= removedTokens
      tokenCounts = tokenCounts.drop(messagesRemoved).toMutableList()

      messages = messages.drop(messagesRemoved).toMutableList()

      messages.add(0, systemMessage) // Add system message to the beginning of the list
    }

    return messages.toList() // Return a copy of messages
  }

  // Drops older assistant messages to shorten the history
  @Synchronized
  fun keepLastAssistantMessages() {
    // Get indices of all assistant messages
    val assistantIndices =
      messages
        .withIndex()
        .filter { it.value.role == ChatRole.Assistant }
        .map { it.index }
        .sorted()

    if (assistantIndices.size > MAX_ASSISTANT_MESSAGES) {
      // Remove the oldest MAX_ASSISTANT_MESSAGES assistant messages, highest index first
      val indicesToRemove = assistantIndices.take(MAX_ASSISTANT_MESSAGES).reversed()

      for (index in indicesToRemove) {
        try {
          messages.removeAt(index)
        } catch (e: Throwable) {
        }
      }
    } else {
      // If assistant messages are fewer than or equal to MAX_ASSISTANT_MESSAGES, remove the first one
      try {
        assistantIndices.firstOrNull()?.let { messages.removeAt(it) }
      } catch (e: Throwable) {
      }
    }
  }

  fun rollbackLastUserMessage() {
    try {
      val last = messages.last()
      if (last.role == ChatRole.User) {
        tokenCounts.removeLastOrNull()
        messages.removeLastOrNull()
      }
    } catch (e: Throwable) {
      // ignore rollback failure
    }
  }

  init {
    ResourceHelper.setDefaultValues(R.string.set_default_values_for_the_system)
  }


  /** [enabled] under the name the chat view model uses: the next user message is the chat's first. */
  var enableContext: Boolean
    get() = enabled
    set(value) {
      enabled = value
    }

  /** Adds an assistant message read back from the stored chat. */
  fun trimHistory(content: String) = addAssistantMessage(content)

  /** Shortens the history to the system message and the last user message (after a too-long context). */
  @Synchronized
  fun clearContext() {
    val system = messages.firstOrNull()?.takeIf { it.role == ChatRole.System }
    val lastUser = messages.lastOrNull { it.role == ChatRole.User }
    messages = listOfNotNull(system, lastUser).toMutableList()
    tokenCounts = listOfNotNull(lastUser?.content?.length).toMutableList()
    tokenTotal = tokenCounts.sum()
  }

  /** Drops the last user message (one that the server refused). */
  fun discardLastMessage() = rollbackLastUserMessage()
}
