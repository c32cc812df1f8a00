package utils

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/** Schema helpers that the database's open delegate calls before a migration. */
object ColorUtils {
    @JvmStatic
    fun prepare(db: SQLiteConnection) = dropFtsSyncTriggers(db)
}
