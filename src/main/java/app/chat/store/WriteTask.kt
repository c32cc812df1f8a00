/*
 * Runs the decoded statement for position in a blocking database call, passing 0 where ProbeTask
 * passes 2, and discards the call's result.
 */
package app.chat.store

import app.db.DbUtil.performBlocking
import app.shim.StringDecoder

internal class WriteTask(private val pipeline: MessageRepository, private val position: Long) {
    suspend operator fun invoke(): Unit? {
        val chatRef = pipeline.getChat() ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // writable, inside a transaction
        performBlocking(chatRef.database, false, true, DeleteConfirmListener(sql, position, 0))
        // Unit marks a finished run, so a null result means no chat was available.
        return Unit
    }
}
