package app.chat.store

import app.data.Database

internal class SizeComputer(private val session: ChatRef, private val callback: Message2) :
    (Database) -> Long {
    override fun invoke(db: Database): Long {
        return session.inserter.insertAndGetRowId(db, callback)
    }
}
