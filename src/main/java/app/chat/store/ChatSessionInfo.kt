package app.chat.store

import androidx.room.RoomDatabase

/** The DAO of the chat messages. */
interface ChatSessionInfo {
    val db: RoomDatabase

    suspend fun probeInsert(message: Message2)

    suspend fun deleteMessages(message: Message2)
}
