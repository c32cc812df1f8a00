/*
 * Holds seven shared ColumnType constants, each built once from three int arguments; the third
 * argument differs in every one and covers 0 to 6 with no repeats.
 */
package app.chat.store;

public abstract class ColumnTypes {
    public static final ColumnType COUNT_COLUMN = new ColumnType(2, 4, 2);
    public static final ColumnType FLAG_COLUMN = new ColumnType(1, 3, 0);
    public static final ColumnType IDENTIFIER_COLUMN = new ColumnType(3, 5, 5);
    public static final ColumnType NAME_COLUMN = new ColumnType(3, 4, 4);
    public static final ColumnType PAYLOAD_COLUMN = new ColumnType(4, 5, 6);
    public static final ColumnType STATUS_COLUMN = new ColumnType(2, 3, 1);
    public static final ColumnType TIMESTAMP_COLUMN = new ColumnType(2, 5, 3);
}
