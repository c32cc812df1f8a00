package app.db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performSuspending as roomPerformSuspending

/** Runs a query block on one of the database's connections, in a transaction where asked. */
object DbUtil {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        roomPerformSuspending(db, isReadOnly, inTransaction) { connection -> block(Database(connection)) }

    @JvmStatic
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        roomPerformBlocking(db, isReadOnly, inTransaction) { connection -> block(Database(connection)) }
}
