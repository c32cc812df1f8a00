package database;

import java.io.Closeable;

/**
 * Interface providing typed methods for binding values to a prepared statement.
 */
public interface BindableStatement extends Closeable {
    /**
     * Binds a String value to the prepared statement.
     * @param index The index of the value to bind.
     * @param value The String value to bind.
     */
    void bindString(int index, String value);

    /**
     * Binds a null value to the prepared statement.
     * @param index The index of the value to bind.
     */
    void bindNull(int index);

    /**
     * Binds a long value to the prepared statement.
     * @param index The index of the value to bind.
     * @param value The long value to bind.
     */
    void bindLong(int index, long value);

    /**
     * Binds a byte array (blob) to the prepared statement.
     * @param index The index of the value to bind.
     * @param value The byte array to bind.
     */
    void bindBlob(int index, byte[] value);

    /**
     * Binds a double value to the prepared statement.
     * @param index The index of the value to bind.
     * @param value The double value to bind.
     */
    void bindDouble(int index, double value);
}
