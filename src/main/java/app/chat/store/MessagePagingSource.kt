/*
 * Serves a chat's messages to Paging with row offsets as keys. For each load it wraps [query] in a
 * count and a LIMIT/OFFSET read on one read-only connection, and readRows maps each row to a
 * Message2 by column name.
 */
package app.chat.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Pages of a chat's messages: the rows of [query], counted, then read by limit and offset. */
class MessagePagingSource(
    private val query: RoomRawQuery,
    private val dao: ChatSessionInfo,
    private val db: RoomDatabase,
    private val tables: Array<String>,
) : PagingSource<Int, Message2>() {

    /**
     * Any failure, including a missing column, becomes a LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message2> = try {
        val key = params.key ?: 0
        // A refresh starts at key 0. A prepend ends its window at the key: key 50 with loadSize 20
        // gives offset 30 and limit 20, while key 10 gives offset 0 and limit 10.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val (count, rows) = performSuspending(db, true, false) { connection ->
            val total = connection.prepare("SELECT COUNT(*) FROM ( ${query.sql} )").use {
                query.getBindingFunction()(it)
                if (it.step()) it.getLong(0).toInt() else 0
            }
            val page = connection.prepare("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?").use {
                query.getBindingFunction()(it)
                val arguments = query.sql.count { c -> c == '?' }
                // The page's own placeholders follow the query's: with two ? in the query, limit
                // binds at index 3 and offset at 4.
                it.bindLong(arguments + 1, limit.toLong())
                it.bindLong(arguments + 2, offset.toLong())
                readRows(it)
            }
            total to page
        }
        val next = offset + rows.size
        // With offset 40, 5 rows and a count of 45, the page gets prevKey 40 and no nextKey, since
        // 45 is not below 45; at offset 0 there are no more prepends.
        LoadResult.Page(rows, if (offset > 0) offset else null, if (next < count) next else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /** A reload starts half a first page before the row last seen. */
    override fun getRefreshKey(state: PagingState<Int, Message2>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun readRows(statement: SQLiteStatement): List<Message2> {
        val columns = listOf("text", "timeStamp", "who", "state", "talkType", "jsonPosition", "imageUri", "modelType", "sequence")
            .map { getColumnIndexOrThrow(statement, it) }
        val rows = ArrayList<Message2>()
        while (statement.step()) {
            rows.add(Message2(statement.getText(columns[0]), statement.getLong(columns[1]), statement.getLong(columns[2]).toInt(),
                statement.getLong(columns[3]).toInt(), statement.getLong(columns[4]).toInt(), statement.getLong(columns[5]).toInt(),
                statement.getText(columns[6]), statement.getLong(columns[7]).toInt()).apply {
                // sequence is not a constructor argument, so it is set on each row after the row
                // is built.
                sequence = statement.getLong(columns[8]).toInt()
            })
        }
        return rows
    }
}
