package sqlite

/** R8 name of androidx.sqlite's prepared statement, as the merged hub app.misc.MultiFactory binds it. */
typealias Cursor2 = androidx.sqlite.SQLiteStatement
