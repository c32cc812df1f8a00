package app.db

import androidx.sqlite.SQLiteStatement

/** A prepared statement, read row by row. */
class Cursor2(@JvmField val statement: SQLiteStatement) : AutoCloseable {
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindInt(index: Int, value: Int) = statement.bindLong(index, value.toLong())
    fun bindString(index: Int, value: String) = statement.bindText(index, value)
    fun moveToNext(): Boolean = statement.step()
    /** Steps to the first row (a new statement stands before it). */
    fun moveToFirst(): Boolean = statement.step()
    fun getLong(index: Int): Long = statement.getLong(index)
    fun getString(index: Int): String = statement.getText(index)
    fun isNull(index: Int): Boolean = statement.isNull(index)
    override fun close() = statement.close()
}
