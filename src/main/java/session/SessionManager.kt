package session

import app.chat.store.MessageRepository

/** The chat store that the sessions check against, and whether the last checked session has its record. */
object SessionManager {
    val database: Lazy<MessageRepository> = lazy { MessageRepository() }

    /** Set by each check: true when the session holds exactly one record. */
    @Volatile
    var hasRecord = false
}
