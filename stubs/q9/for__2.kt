package q9

import androidx.room.RoomDatabase

/** R8 name of Room's DBUtil as the chat's row tasks call it: hands on to room-runtime (through app.db.DbUtil). */
object for__2 {
    /** performSuspending: [block] on [db]'s connection. */
    @JvmStatic
    suspend fun instanceof__3(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (app.db.Database) -> Any?): Any? =
        app.db.DbUtil.performSuspending(db, isReadOnly, inTransaction, block)
}
