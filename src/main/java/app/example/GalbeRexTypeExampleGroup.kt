package app.example

/** An example group (a tab of GetMoreExampleActivity) under the name the tips collectors use. */
typealias GalbeRexTypeExampleGroup = SQLiteOpenCallback
