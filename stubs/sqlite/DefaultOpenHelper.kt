// Stand-in: R8 name of androidx.sqlite's FrameworkSQLiteOpenHelper as the merged hub app.shim.CompatHub's
// open-helper factory makes it (for [context], the database [name], its open [callback] and whether the file
// goes to the no-backup folder). The app's database is opened by room-runtime's own helper; nothing asks this
// factory for one, so it opens no connection.
package sqlite

import android.content.Context
import app.example.SQLiteOpenCallback
import database.DatabaseConnection
import database.DatabaseHelper

class DefaultOpenHelper(
    private val context: Context,
    private val name: String?,
    private val callback: SQLiteOpenCallback,
    private val noBackup: Boolean,
) : DatabaseHelper {
    private var writeAheadLogging = false

    override fun getConnection(): DatabaseConnection =
        throw UnsupportedOperationException("the app's database is opened by room-runtime's helper")

    override fun getDatabaseName(): String? = name

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLogging = enabled
    }

    override fun close() {}
}
