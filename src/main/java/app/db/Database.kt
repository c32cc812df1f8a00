package app.db

import androidx.sqlite.SQLiteConnection

/** The connection that a query block runs on. */
class Database(@JvmField val connection: SQLiteConnection) {
    fun query(sql: String): Cursor2 = Cursor2(connection.prepare(sql))
}
