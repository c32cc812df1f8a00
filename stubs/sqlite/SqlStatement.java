// R8 name of androidx.sqlite's prepared statement (SupportSQLiteStatement): hands on to it.
package sqlite;

public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
