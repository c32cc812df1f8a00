package app.misc

import androidx.sqlite.SQLiteStatement
import app.chat.store.Message2

/*
 * Members under the names that the merged hub [MultiFactory] calls them by: a statement's bindings and a
 * message's columns.
 */

fun SQLiteStatement.bindString(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.bindValue(index: Int, value: Int) = bindLong(index, value.toLong())

fun SQLiteStatement.bindValue(index: Int, value: Long) = bindLong(index, value)

/** Who wrote the message. */
val Message2.what: Int get() = who

/** The message's place in its chat's stored list. */
val Message2.savePoint: Int get() = jsonPosition

/** The chat (talk type) the message belongs to. */
val Message2.category: Int get() = talkType
