package app.message

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Database helpers that the generated database code calls. */
object ViewFinder {
    @JvmStatic
    fun execSql(db: SQLiteConnection, sql: String) = db.execSQL(sql)

    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
