package app.db

import androidx.room.RoomDatabase

/** Runs a query block on a database's connection (Room's performSuspending, see [DbUtil]). */
object DbRunner {
    @JvmStatic
    suspend fun execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> Any?): Any? =
        DbUtil.performSuspending(db, isReadOnly, inTransaction, block)
}
