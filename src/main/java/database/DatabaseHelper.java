/*
 * Closeable helper that hands out a DatabaseConnection, reports its database name and toggles
 * write-ahead logging.
 */
package database;

import java.io.Closeable;

/**
 * Interface for database helpers.
 */
public interface DatabaseHelper extends Closeable {
    DatabaseConnection getConnection();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
