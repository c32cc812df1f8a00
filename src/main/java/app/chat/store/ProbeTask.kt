/*
 * Runs the decoded statement for position with DeleteConfirmListener's third argument set to 2 and
 * casts the blocking call's result to Long, or returns null without a chat.
 */
package app.chat.store

import app.db.DbUtil.performBlocking
import app.shim.StringDecoder

internal class ProbeTask(private val pipeline: MessageRepository, private val position: Long) {
    suspend operator fun invoke(): Long? {
        val chatRef = pipeline.getChat() ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // read-only, outside a transaction
        return performBlocking(chatRef.database, true, false, DeleteConfirmListener(sql, position, 2)) as Long
    }
}
