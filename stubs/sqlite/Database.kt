package sqlite

/** R8 name of androidx.sqlite's connection. */
typealias Database = androidx.sqlite.SQLiteConnection
