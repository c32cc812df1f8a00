package com.belralin.chatgptassist.database.openaimsg

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.chat.store.ChatSessionInfo

abstract class AppDataBase : RoomDatabase() {
    companion object{
        @JvmField
        var instance : AppDataBase?=null
    }
    abstract fun messageDao(): ChatSessionInfo

    /** Starts watching the tables for changes once a connection is open. */
    fun onDatabaseOpen(db: SQLiteConnection) = internalInitInvalidationTracker(db)

    override fun clearAllTables() = performClear(false, "Msg")
}
