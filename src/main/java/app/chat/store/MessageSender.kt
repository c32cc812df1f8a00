package app.chat.store

import app.db.DbUtil
import app.shim.StringDecoder

class MessageSender(val dr: MessageRepository, val talker: Long, val content: String, val createTime: Long, val isSend: Int, val type: Int, val imgPath: String)  {
    suspend operator fun invoke(): Unit? {
        val dao = dr.dao ?: return null
        val sql = StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.database, false, true, BindMixedAction(sql, content, createTime, isSend, type, imgPath, talker))
        return Unit
    }
}
