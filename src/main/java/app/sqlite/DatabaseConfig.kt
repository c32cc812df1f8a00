package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * How a framework SQLite open helper is made (SupportSQLiteOpenHelper's configuration): its
 * [context], file [name] (null: in memory), open [callback], whether the file goes to the no-backup
 * folder and whether write-ahead logging is on.
 */
class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Callback,
    @JvmField val noBackup: Boolean,
    @JvmField val writeAhead: Boolean,
) {
    /** Told when the database is created or needs an upgrade. */
    interface Callback {
        fun onCreate(db: SQLiteDatabase)

        fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
