package app.chat.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import app.db.Database

/** The DAO of the chat messages. */
interface ChatSessionInfo {
    val db: RoomDatabase

    val database: RoomDatabase
        get() = db

    val inserter: EntityInsertAdapter<Message2>

    suspend fun probeInsert(message: Message2)

    suspend fun deleteMessages(message: Message2)

    /** Inserts [message] and returns its row id. */
    suspend fun insertReturningId(message: Message2): Long =
        androidx.room.util.performSuspending(db, false, true) { connection -> inserter.insertAndReturnId(connection, message) }
}

/** Inserts a message on a query block's connection and returns its row id. */
fun EntityInsertAdapter<Message2>.insertAndGetRowId(db: Database, message: Message2): Long =
    insertAndReturnId(db.connection, message)
