package database

import app.chat.store.Message2

/** A row of the message table: the store's [Message2]. */
typealias MessageObjectTable = Message2

/**
 * A message row under the column names the image screen uses: [chatId] is the kind of message
 * (who shows it), [mode] the conversation, [promptType] the prompt it belongs to.
 */
fun MessageObjectTable(
    content: String,
    timeParameter: Long,
    chatId: Int,
    mode: Int,
    promptType: Int,
    modelType: Int,
    state: Int = 2,
    imagePath: String = "",
): Message2 = Message2(content, timeParameter, chatId, state, mode, promptType, imagePath, modelType)
