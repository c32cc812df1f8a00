package app.chat.store

import androidx.room.RoomRawQuery
import androidx.room.util.case_
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.db.DbUtil
import app.db.ViewDimensions
import app.message.ViewFinder
import app.shim.StringDecoder
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.database.openaimsg.AppDataBase

class MessageRepository {

    @JvmField
    val database: ChatSessionInfo?

    init {
        @Suppress("DEPRECATION")
        val appContext = ViewDimensions.AppContextHolder.app ?: Utils.getApp()
        val instance = synchronized(AppDataBase::class.java) {
            if (AppDataBase.instance == null) {
                val dbBuilder = ViewFinder.databaseBuilder(
                    appContext,
                    AppDataBase::class.java,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).allowMainThreadQueries()
                dbBuilder.addMigrations(
                    ColumnTypes.FLAG_COLUMN, ColumnTypes.STATUS_COLUMN,
                    ColumnTypes.NAME_COLUMN, ColumnTypes.COUNT_COLUMN,
                    ColumnTypes.PAYLOAD_COLUMN, ColumnTypes.IDENTIFIER_COLUMN,
                    ColumnTypes.TIMESTAMP_COLUMN)
                AppDataBase.instance = dbBuilder.build()
            }
            AppDataBase.instance
        }
        database = instance?.messageDao()
    }

    /** The DAO, under the names that its query tasks use. */
    val dao: ChatSessionInfo?
        get() = database

    fun getChat(): ChatSessionInfo? = database

    suspend fun insertMessage(message: Message2) = CoroutineLauncher.withContext(DispatcherHolder.dispatcher) {
        database?.probeInsert(message)
    }

    fun createPagingSource(chatId: Int): MessagePagingSource {
        val dao = database!!
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rawQuery = RoomRawQuery(sql, ChatIdBinder(chatId))
        return MessagePagingSource(rawQuery, dao, dao.db, arrayOf())
    }

    suspend fun saveMessages(message: Message2) = CoroutineLauncher.withContext(DispatcherHolder.dispatcher) {
        database?.deleteMessages(message)
    }

    suspend fun deleteMessages(chatId: Int) {
        val dao = database ?: return
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.db, false, true, SwitchQueryAction(sql, chatId, 3))
    }

    fun observeRange(chatId: Int, fetchCount: Int) = database?.let { dao ->
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewDimensions.AppContextHolder.createFlow(dao.db, arrayOf(), ListQueryAction(sql, chatId, fetchCount, 1))
    }

    suspend fun getSortedMessages(chatId: Int, fetchCount: Int): List<Message2>? {
        val dao = database ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        val list = DbUtil.performSuspending(dao.db, true, false, ListQueryAction(sql, chatId, fetchCount, 0)) as List<Message2>?
        return list?.sortedWith(case_(11))
    }

    fun getUnreadCount(chatId: Int): Int? {
        val dao = database ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return (DbUtil.performBlocking(dao.db, true, false, SwitchQueryAction(sql, chatId, 4)) as Number).toInt()
    }

    fun getLimit(): Int {
        val dao = database
        if (dao != null) {
            val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val limit = DbUtil.performBlocking(dao.db, true, false, SqlBlock(sql, 0)) as Int?
            if (limit != null) {
                return limit
            }
        }
        // Fallback when there is no DAO or the query yields no value
        return 2000
    }

    suspend fun getMessageCount(chatId: Int): Int? {
        val dao = database ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return DbUtil.performSuspending(dao.db, true, false, SwitchQueryAction(sql, chatId, 2)) as Int?
    }

    suspend fun runTransaction() {
        val dao = database ?: return
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.db, false, true, SqlBlock(sql, 1))
    }

    suspend fun runTimedTransaction() {
        val dao = database ?: return
        val currentTimeMillis = System.currentTimeMillis()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        DbUtil.performSuspending(dao.db, false, true, DeleteConfirmListener(sql, currentTimeMillis, 1))
    }
}
