package database;

/**
 * Interface for objects that can provide SQL statements.
 */
public interface SqlStatementProvider {
    /**
     * Supplies SQL text and binds that SQL's arguments onto a prepared statement.
     */
    void bindTo(BindableStatement statement);
    String getSql();
}
