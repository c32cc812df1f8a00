package com.belralin.chatgptassist.database.openaimsg

import androidx.room.RoomDatabase
import app.chat.store.ChatSessionInfo

abstract class AppDataBase : RoomDatabase() {
    companion object{
        @JvmField
        var instance : AppDataBase?=null
    }
    abstract fun messageDao(): ChatSessionInfo
}
