package app.chat.store

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * One step of the message table's schema history, from [startVersion] to [endVersion].
 * The steps' statements are not in the sources (the schema is hidden): it changes nothing.
 */
class ColumnType(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
