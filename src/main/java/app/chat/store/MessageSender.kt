/*
 * Runs one decoded SQL statement on the repository's database with six bound values: content,
 * time, send flag, type, image path and talker. It can be called directly, or launched as a
 * suspend block that takes a CoroutineScope.
 */
package app.chat.store

import app.db.DbUtil
import app.shim.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MessageSender(val dr: MessageRepository, val talker: Long, val content: String, val createTime: Long, val isSend: Int, val type: Int, val imgPath: String) : suspend (CoroutineScope) -> Unit? {
    /**
     * Accepts a continuation but builds the same instance as the primary constructor, without
     * storing it.
     */
    constructor(dr: MessageRepository, talker: Long, content: String, createTime: Long, isSend: Int, type: Int, imgPath: String, completion: Continuation<*>?) :
        this(dr, talker, content, createTime, isSend, type, imgPath)

    /** Run as a block on another dispatcher. */
    override suspend fun invoke(scope: CoroutineScope): Unit? = invoke()

    suspend operator fun invoke(): Unit? {
        // With no dao the call ends with null and nothing runs; otherwise it returns Unit.
        val dao = dr.dao ?: return null
        val sql = StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.database, false, true, BindMixedAction(sql, content, createTime, isSend, type, imgPath, talker))
        return Unit
    }
}
