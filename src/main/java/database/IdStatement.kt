package database

import app.db.Database
import app.shim.StringDecoder

/**
 * A statement [sql] with one id bound to it ([kind] 0), run on a database: answers the rows
 * it changed.
 */
class IdStatement(private val sql: String, private val id: Int, private val kind: Int) : (Database) -> Any? {
    override fun invoke(db: Database): Any? {
        db.query(sql).use { statement ->
            statement.bindInt(1, id)
            statement.moveToNext()
        }
        return StringDecoder.decodeCount(db)
    }
}
