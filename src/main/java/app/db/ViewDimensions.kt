package app.db

import android.app.Application
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow

/** Room helpers that the message store calls. */
object ViewDimensions {
    object AppContextHolder {
        /** The application whose files hold the database. */
        @JvmStatic
        val app: Application?
            get() = Utils.getApp()

        /** The block's result, again each time one of [tables] changes. */
        @JvmStatic
        fun createFlow(db: RoomDatabase, tables: Array<String>, block: (Any?) -> Any?): Flow<Any?> =
            createFlow(db, false, tables) { connection -> block(Database(connection)) }

        @JvmStatic
        fun resolveColumn(cursor: Cursor2, name: String): Int = getColumnIndexOrThrow(cursor.statement, name)
    }

    object ViewHelper {
        /** The table as the database holds it. */
        @JvmStatic
        fun readTable(db: SQLiteConnection, name: String): TableInfo = TableInfo.read(db, name)
    }
}
