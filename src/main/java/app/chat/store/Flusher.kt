/*
 * Runs one statement, bound with the six constructor values, through a suspending database call on
 * the repository's current chat, and returns null when there is no chat.
 */
package app.chat.store

import app.db.DbUtil.performSuspending
import app.shim.StringDecoder

internal class Flusher(
    private val pipeline: MessageRepository,
    private val offset: Long,
    private val name: String,
    private val length: Long,
    private val mode: Int,
    private val limit: Int,
    ) {
    suspend operator fun invoke(): Unit? {
        val chatRef = pipeline.getChat() ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The offset is passed last here, after limit, unlike the constructor order.
        performSuspending(chatRef.database, false, true, BindSixAction(sql, name, length, mode, limit, offset))
        return Unit
    }
}
