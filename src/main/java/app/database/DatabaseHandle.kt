package app.database

/** The database that an open helper hands to its callback: the app's SupportSQLiteDatabase, [database.DatabaseConnection]. */
typealias DatabaseHandle = database.DatabaseConnection
