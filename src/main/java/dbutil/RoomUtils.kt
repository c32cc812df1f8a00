package dbutil

import app.db.Cursor2
import app.db.Database
import app.util4.ResourceUtils

/** Statements for the query blocks that run on a [Database]. */
object RoomUtils {
    /** The statement of [sql] on [db], ready to bind and read ([ResourceUtils.resolveReleasable]); [key] and [salt] are the query's hidden tag. */
    @JvmStatic
    fun provideSupportFactory(key: ByteArray, salt: ByteArray, db: Database, sql: String): Cursor2 =
        ResourceUtils.resolveReleasable(key, salt, db, sql)
}
