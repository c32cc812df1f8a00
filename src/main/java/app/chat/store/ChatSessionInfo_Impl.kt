/*
 * Implements the message DAO with two Room statement adapters over the Msg table: an insert that
 * writes all nine columns and a delete keyed by sequence. Each write runs through
 * performSuspending on the database passed in, as a write inside a transaction.
 */
package app.chat.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The messages DAO over Room, as Room generates it. */
class ChatSessionInfo_Impl(override val db: RoomDatabase) : ChatSessionInfo {
    override val inserter = object : EntityInsertAdapter<Message2>() {
        // INSERT OR ABORT makes a constraint conflict abort the statement and throw; nullif writes
        // a sequence of 0 as NULL.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `Msg` (`text`,`timeStamp`,`who`,`state`,`talkType`,`jsonPosition`,`imageUri`,`modelType`,`sequence`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: Message2) {
            statement.bindText(1, entity.text)
            statement.bindLong(2, entity.timeStamp)
            statement.bindLong(3, entity.who.toLong())
            statement.bindLong(4, entity.state.toLong())
            statement.bindLong(5, entity.talkType.toLong())
            statement.bindLong(6, entity.jsonPosition.toLong())
            statement.bindText(7, entity.imageUri)
            statement.bindLong(8, entity.modelType.toLong())
            statement.bindLong(9, entity.sequence.toLong())
        }
    }

    /**
     * Only sequence picks the row, so the message's other fields play no part, and a sequence that
     * matches no row deletes nothing.
     */
    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<Message2>() {
        override fun createQuery(): String = "DELETE FROM `Msg` WHERE `sequence` = ?"

        override fun bind(statement: SQLiteStatement, entity: Message2) {
            statement.bindLong(1, entity.sequence.toLong())
        }
    }

    override suspend fun probeInsert(message: Message2) {
        performSuspending(db, false, true) { connection -> inserter.insert(connection, message) }
    }

    /**
     * The count of deleted rows that handle returns is dropped.
     */
    override suspend fun deleteMessages(message: Message2) {
        performSuspending(db, false, true) { connection -> deleteAdapter.handle(connection, message) }
    }
}
