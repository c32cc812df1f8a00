package dbutil

import androidx.room.RoomDatabase
import app.db.Database
import app.db.DbUtil

/** Runs a block on a Room database's connection (see [DbUtil]). */
object DatabaseCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> Any?): Any? =
        DbUtil.performBlocking(db, isReadOnly, inTransaction, block)
}
