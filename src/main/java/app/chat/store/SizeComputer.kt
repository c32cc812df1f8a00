/*
 * Database callback that inserts the message through the session's inserter and returns its row
 * id.
 */
package app.chat.store

import app.db.Database

internal class SizeComputer(private val session: ChatSessionInfo, private val callback: Message2) :
    (Database) -> Long {
    override fun invoke(db: Database): Long {
        return session.inserter.insertAndGetRowId(db, callback)
    }
}
