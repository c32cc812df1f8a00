package app.db

/** Opens SQLite connections to a database file (androidx.sqlite's SQLiteDriver). */
typealias DatabaseFactory = androidx.sqlite.SQLiteDriver
