package records

import androidx.sqlite.SQLiteStatement

/** Runs [statement]'s block on a prepared SQLite statement ([kind] 1: the merged statement block's). */
class StatementBlock(private val statement: (SQLiteStatement) -> Any?, private val kind: Int) : (SQLiteStatement) -> Any? {
    override fun invoke(prepared: SQLiteStatement): Any? = statement(prepared)
}
