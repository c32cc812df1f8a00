package app.chat.store

import app.db.DbAccess
import app.shim.StringDecoder

class MessageForwarder(val dr: MessageRepository, val talker: Long, val isSend: Int, val content: String, val createTime: Long) {
    suspend operator fun invoke(): Unit? {
        val dao = dr.dao ?: return null
        val sql = StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf())
        DbAccess.writeByTx(dao.database, false, true, BasicSqlAction(sql, content, createTime, isSend, talker))
        return Unit
    }
}
