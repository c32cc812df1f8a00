/*
 * Returns the row id that SizeComputer gets by inserting the message into the current chat, or
 * null when no chat exists.
 */
package app.chat.store

import app.db.DbUtil.performSuspending

internal class LengthFetcher(private val pipeline: MessageRepository, private val callback: Message2) {
    suspend operator fun invoke(): Long? {
        val chatRef = pipeline.getChat() ?: return null
        return performSuspending(chatRef.database, false, true, SizeComputer(chatRef, callback))
    }
}
