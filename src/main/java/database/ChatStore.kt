package database

/** The chat storage, as the merged blocks hold it. */
typealias ChatStore = app.chat.store.MessageRepository
