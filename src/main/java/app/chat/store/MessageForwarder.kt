/*
 * Runs one decoded SQL statement with five bound values on the repository's database through
 * DbUtil, returning null when the repository has no dao.
 */
package app.chat.store

import app.db.DbUtil
import app.shim.StringDecoder

class MessageForwarder(val dr: MessageRepository, val talker: Long, val isSend: Int, val content: String, val createTime: Long) {
    suspend operator fun invoke(): Unit? {
        val dao = dr.dao ?: return null
        val sql = StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.database, false, true, BindFiveAction(sql, content, createTime, isSend, talker))
        return Unit
    }
}
