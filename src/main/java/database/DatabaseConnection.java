/*
 * Closeable contract for one database connection: beginning, ending and marking transactions,
 * preparing statements, raw and argument-bound execution, state checks, and Cursor queries built
 * from a SqlStatementProvider.
 */
package database;

import android.database.Cursor;

import java.io.Closeable;

import sqlite.SqlStatement;

/**
 * Interface representing a database connection.
 */
public interface DatabaseConnection extends Closeable {
    void beginTransaction();
    SqlStatement prepareStatement(String sql);
    void endTransaction();
    boolean isValid();
    void setTransactionSuccessful();
    void yieldIfContendedSafely();
    boolean isOpen();
    boolean isReadOnly();
    void executeWithArgs(Object[] bindArgs);
    void execSql(String sql);
    void beginTransactionReadOnly();
    Cursor query(SqlStatementProvider query);
}
