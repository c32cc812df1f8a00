package app.chat.store

import app.db.Database
import app.util4.ResourceUtils

/** A statement with no arguments: kind 0 reads one number (null when there is none), kind 1 runs it. */
class SqlBlock(private val sql: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(db: Any?): Any? {
        val select = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), db as Database, sql)
        try {
            if (kind == 0) {
                return if (select.moveToNext() && !select.isNull(0)) select.getLong(0).toInt() else null
            }
            select.moveToNext()
            return Unit
        } finally {
            select.close()
        }
    }
}
