package app.chat.store

/** The message store under the names the chat view models use. */
typealias ChatRepository = MessageRepository

/** A message row under the name the chat view models use. */
typealias ChatRecord = Message2

/** The messages DAO of [db] (AppDataBase's lazily made DAO, as R8 calls its maker). */
fun ChatSessionInfo(db: androidx.room.RoomDatabase): ChatSessionInfo = ChatSessionInfo_Impl(db)
