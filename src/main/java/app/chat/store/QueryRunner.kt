/*
 * Runs one of four cursor-reading bodies against the Database passed as the parameter, chosen by
 * messsage. Each cursor comes from ResourceUtils.resolveReleasable with sender and is closed in a
 * finally block on every path. Any other selector takes a MatchResult instead and returns text
 * built from sender.
 */
package app.chat.store

import app.query.SqlText
import app.shim.StringDecoder
import app.util4.ResourceUtils
import app.db.Cursor2
import app.db.Database
import app.db.ViewDimensions

// messsage selects which query body runs against the connection passed in
class QueryRunner(val sender: String, val messsage: Int) : ((Any?) -> Any?) {
    /**
     * The result type depends on the selector, so callers must cast it: Int?, Unit,
     * ArrayList<String>, ArrayList<Message2> or String.
     */
    override fun invoke(params: Any?): Any? {
        return when (messsage) {
            0 -> {
                // A params value that is not a Database throws ClassCastException before any
                // cursor opens.
                val statement: Cursor2 = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), params as Database, sender)
                try {
                    // Both checks guard the read: an empty result or a SQL NULL in the first
                    // column yields null rather than 0. The long is narrowed with toInt, so a
                    // value outside Int range wraps.
                    if (statement.moveToNext()
                            && !statement.isNull(0)) {
                        statement.getLong(0).toInt()
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val statement: Cursor2 = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), params as Database, sender)
                try {
                    // No column is read; the step only moves the cursor once, and its boolean is
                    // dropped in favour of Unit.
                    statement.moveToNext()
                } finally {
                    statement.close()
                }
                Unit
            }
            2 -> {
                val statement: Cursor2 = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), params as Database, sender)
                val list: ArrayList<String>
                try {
                    list = ArrayList()
                    // An empty result gives an empty list, never null.
                    while (statement.moveToNext()) {
                        list.add(statement.getString(0))
                    }
                } finally {
                    statement.close()
                }
                list
            }

            3 -> {
                val statement: Cursor2 = ResourceUtils.resolveReleasable(byteArrayOf(), byteArrayOf(), params as Database, sender)
                val list: ArrayList<Message2>
                try {
                    // Column indexes are resolved once before reading rows
                    val textIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val timeStampIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val whoIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val stateIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val talkTypeIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val jsonPositionIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val imageUriIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    val modelTypeIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    // sequence has its own column and is set after construction, because Message2
                    // takes it outside its constructor.
                    val sequenceIndex = ViewDimensions.AppContextHolder.resolveColumn(statement, StringDecoder.sqlDecode(byteArrayOf(), byteArrayOf()))
                    list = ArrayList()
                    while (statement.moveToNext()) {
                        // Each integer column is read as a long and narrowed with toInt, so values
                        // outside Int range wrap; list order follows cursor order.
                        list.add(Message2(
                            statement.getString(textIndex),
                            statement.getLong(timeStampIndex),
                            statement.getLong(whoIndex).toInt(),
                            statement.getLong(stateIndex).toInt(),
                            statement.getLong(talkTypeIndex).toInt(),
                            statement.getLong(jsonPositionIndex).toInt(),
                            statement.getString(imageUriIndex),
                            statement.getLong(modelTypeIndex).toInt(),
                        ).apply {
                            sequence = statement.getLong(sequenceIndex).toInt()
                        })
                    }
                } finally {
                    statement.close()
                }
                list
            }
            else -> {
                // The cast only checks that params is a MatchResult; its value is not used
                // afterwards.
                params as MatchResult
                // SqlText.needsWildcards on sender decides which branch builds the returned text.
                if (SqlText.needsWildcards(sender)) {
                    "" + sender + ""
                } else {
                    sender
                }
            }
        }
    }
}
