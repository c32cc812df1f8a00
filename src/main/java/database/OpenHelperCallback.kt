package database

/** The open callback of a database helper, under the name the merged hub app.util6.TaggedValue gives it. */
typealias OpenHelperCallback = app.example.SQLiteOpenCallback
