package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The framework open helper of a database file [name] (null: in memory): it hands creation and
 * upgrades to [callback]. [lock] is the handler of its open calls (kept, not used by the framework).
 */
class ChatSqliteHelper(
    context: Context,
    name: String?,
    @JvmField val lock: Any?,
    private val callback: DatabaseConfig.Callback,
) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
