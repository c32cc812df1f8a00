// androidx.sqlite's FrameworkSQLiteOpenHelper under the name the merged hub app.util6.TaggedValue gives it
// (see DefaultOpenHelper).
package sqlite

typealias DatabaseOpenHelper = DefaultOpenHelper
