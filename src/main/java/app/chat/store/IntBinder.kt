/*
 * Binds the stored Int as the first parameter of the given statement.
 */
package app.chat.store

import app.db.Cursor2

class IntBinder(val v: Int) : ((Cursor2) -> Unit) {
    override fun invoke(statement: Cursor2) {
        statement.bindInt(1, v)
    }
}
