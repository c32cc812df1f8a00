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

    /** The DAO, under the name the history list observes it by. */
    val sessionInfo: ChatSessionInfo?
        get() = database

    /** Every stored message in one list (the history list groups them into conversations). */
    suspend fun getAllMessagesOneList(): List<Message2>? {
        val dao = database ?: return null
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        return DbUtil.performSuspending(dao.db, true, false, QueryRunner(sql, 3)) as List<Message2>?
    }

    /** [getAllMessagesOneList] under the name a merged helper calls it by. */
    suspend fun loadAll(): List<Message2>? = getAllMessagesOneList()

    suspend fun insertMessage(message: Message2) = CoroutineLauncher.withContext(DispatcherHolder.dispatcher) {
        database?.insertReturningId(message)
    }

    fun createPagingSource(chatId: Int): MessagePagingSource {
        val dao = database!!
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rawQuery = RoomRawQuery(sql, ChatIdBinder(chatId))
        return MessagePagingSource(rawQuery, dao, dao.db, arrayOf())
    }

    suspend fun saveMessages(message: Message2) = CoroutineLauncher.withContext(DispatcherHolder.dispatcher) {
        database?.probeInsert(message)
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

    /** Drops the images of conversation [mode] that were still being made when the screen closed (state 0). */
    suspend fun clearLoadingMessages(mode: Int) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("DELETE FROM `Msg` WHERE `talkType` = ? AND `state` = 0").use { it.bindLong(1, mode.toLong()); it.step() }
        }
    }

    /** Marks the message with the row id [messageId] as a finished image (state 1): [text] and the image file [imagePath]. */
    suspend fun updateMessage(messageId: Long, text: String, imagePath: String) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("UPDATE `Msg` SET `text` = ?, `imageUri` = ?, `state` = 1 WHERE `sequence` = ?").use {
                it.bindText(1, text)
                it.bindText(2, imagePath)
                it.bindLong(3, messageId)
                it.step()
            }
        }
    }

    /** [getMaxTalkType] under the name the image screen uses. */
    fun getMaxRoomTalkType(): Int = getMaxTalkType()

    /** The paging source of conversation [mode]'s messages. */
    fun loadByMode(mode: Int): MessagePagingSource = createPagingSource(mode)

    // The chat view models' calls: each runs one statement on the messages table, its values bound.

    /** Deletes every message of kind [who] (e.g. the loading rows left from the last visit). */
    suspend fun deleteByType(who: Int) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("DELETE FROM `Msg` WHERE `who` = ?").use { it.bindLong(1, who.toLong()); it.step() }
        }
    }

    /** The newest message of kind [who], or null. */
    suspend fun latestByType(who: Int): Message2? {
        val dao = database ?: return null
        return DbUtil.performSuspending(dao.db, true, false) { db ->
            db.connection.prepare("SELECT * FROM `Msg` WHERE `who` = ? ORDER BY `timeStamp` DESC LIMIT 1").use {
                it.bindLong(1, who.toLong())
                if (it.step()) readMessage(it) else null
            }
        }
    }

    /** Inserts [message]. */
    suspend fun insert(message: Message2) {
        insertMessage(message)
    }

    /** Moves the message stamped [time] to [newTime]. */
    suspend fun updateTime(time: Long, newTime: Long) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("UPDATE `Msg` SET `timeStamp` = ? WHERE `timeStamp` = ?").use {
                it.bindLong(1, newTime)
                it.bindLong(2, time)
                it.step()
            }
        }
    }

    /** Gives the message stamped [time] the kind [who], the text [text] and the stamp [newTime]. */
    suspend fun update(time: Long, who: Int, text: String, newTime: Long) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("UPDATE `Msg` SET `who` = ?, `text` = ?, `timeStamp` = ? WHERE `timeStamp` = ?").use {
                it.bindLong(1, who.toLong())
                it.bindText(2, text)
                it.bindLong(3, newTime)
                it.bindLong(4, time)
                it.step()
            }
        }
    }

    /** Gives the message stamped [time] the kind [who]. */
    suspend fun updateType(time: Long, who: Int) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("UPDATE `Msg` SET `who` = ? WHERE `timeStamp` = ?").use {
                it.bindLong(1, who.toLong())
                it.bindLong(2, time)
                it.step()
            }
        }
    }

    /** Gives the message stamped [time] the text [text]. */
    suspend fun updateText(time: Long, text: String) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("UPDATE `Msg` SET `text` = ? WHERE `timeStamp` = ?").use {
                it.bindText(1, text)
                it.bindLong(2, time)
                it.step()
            }
        }
    }

    /** Deletes the message with the row id [sequence]. */
    suspend fun deleteMessage(sequence: Int) {
        val dao = database ?: return
        DbUtil.performSuspending(dao.db, false, true) { db ->
            db.connection.prepare("DELETE FROM `Msg` WHERE `sequence` = ?").use { it.bindLong(1, sequence.toLong()); it.step() }
        }
    }

    /** The highest talk type of any message (0 with none). */
    fun getMaxTalkType(): Int {
        val dao = database ?: return 0
        return DbUtil.performBlocking(dao.db, true, false) { db ->
            db.connection.prepare("SELECT MAX(`talkType`) FROM `Msg`").use { if (it.step()) it.getLong(0).toInt() else 0 }
        }
    }

    /** The pages of the messages of talk type [talkType]. */
    fun pagingSource(talkType: Int): MessagePagingSource = createPagingSource(talkType)

    /** The row at [index] (oldest first) of the talk type [talkType], or null. */
    suspend fun messageAt(talkType: Int, index: Int): Message2? {
        val dao = database ?: return null
        return DbUtil.performSuspending(dao.db, true, false) { db ->
            db.connection.prepare("SELECT * FROM `Msg` WHERE `talkType` = ? ORDER BY `timeStamp` LIMIT 1 OFFSET ?").use {
                it.bindLong(1, talkType.toLong())
                it.bindLong(2, index.toLong())
                if (it.step()) readMessage(it) else null
            }
        }
    }

    /** The row with the row id [sequence], or null. */
    suspend fun getMessage(sequence: Int): Message2? {
        val dao = database ?: return null
        return DbUtil.performSuspending(dao.db, true, false) { db ->
            db.connection.prepare("SELECT * FROM `Msg` WHERE `sequence` = ?").use {
                it.bindLong(1, sequence.toLong())
                if (it.step()) readMessage(it) else null
            }
        }
    }

    /** Inserts the row [entity] and returns its stamp, by which the reply updates it. */
    suspend fun insertMessage(entity: store.MessageEntity): Long {
        insertMessage(Message2(entity.text, entity.timeStamp, entity.who, entity.state, entity.talkType,
            entity.jsonPosition, "", entity.modelType))
        return entity.timeStamp
    }

    /** [getSortedMessages] under the name the chat's start uses: the last [fetchCount] rows of [chatId]. */
    suspend fun runSuspendFetch(chatId: Int, fetchCount: Int): List<Message2>? = getSortedMessages(chatId, fetchCount)

    /** The number of rows of the talk type [talkType] (see [getUnreadCount]). */
    fun queryByMode(talkType: Int): Int? = getUnreadCount(talkType)

    private fun readMessage(statement: androidx.sqlite.SQLiteStatement): Message2 {
        val columns = listOf("text", "timeStamp", "who", "state", "talkType", "jsonPosition", "imageUri", "modelType", "sequence")
            .map { androidx.room.util.getColumnIndexOrThrow(statement, it) }
        return Message2(statement.getText(columns[0]), statement.getLong(columns[1]), statement.getLong(columns[2]).toInt(),
            statement.getLong(columns[3]).toInt(), statement.getLong(columns[4]).toInt(), statement.getLong(columns[5]).toInt(),
            statement.getText(columns[6]), statement.getLong(columns[7]).toInt()).apply {
            sequence = statement.getLong(columns[8]).toInt()
        }
    }

    companion object {
        /** A repository over the app's database, for the chat view models. */
        @JvmStatic
        val instance: MessageRepository
            get() = MessageRepository()
    }
}
