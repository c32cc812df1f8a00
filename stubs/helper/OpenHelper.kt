// A database open helper (androidx.sqlite's SupportSQLiteOpenHelper) under the name the merged hub
// app.util6.TaggedValue gives it: the app's own open-helper interface.
package helper

typealias OpenHelper = database.DatabaseHelper
