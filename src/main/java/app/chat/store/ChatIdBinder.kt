package app.chat.store

import androidx.sqlite.SQLiteStatement

/** Binds a chat's id as the query's one argument. */
class ChatIdBinder(private val chatId: Int) : (SQLiteStatement) -> Unit {
    override fun invoke(statement: SQLiteStatement) {
        statement.bindLong(1, chatId.toLong())
    }
}
