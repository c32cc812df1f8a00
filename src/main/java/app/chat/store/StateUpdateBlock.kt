package app.chat.store

import app.db.Database
import app.util4.ResourceUtils

/**
 * Runs [sql] with the row state [state] and a time window bound: the rows stamped between
 * [from] and [to] (the state task of the chat rows).
 */
class StateUpdateBlock(
    private val state: Int,
    private val sql: String,
    private val from: Long,
    private val to: Long,
) : (Database) -> Any? {
    override fun invoke(db: Database): Any? {
        val statement = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), db, sql)
        try {
            statement.bindLong(1, state.toLong())
            statement.bindLong(2, from)
            statement.bindLong(3, to)
            statement.moveToNext()
        } finally {
            statement.close()
        }
        return Unit
    }
}
