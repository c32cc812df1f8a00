/*
 * Runs the $sql statement on the Database passed to invoke with the two stored ints. Depending on
 * mode, it builds a list of Message2 rows, reads one int, or steps once and reports a count from
 * StringDecoder.decodeCount. The return type depends on mode (ArrayList or Integer), so the caller
 * casts according to the mode it chose. Every branch opens its own cursor and closes it in
 * finally.
 */
package app.chat.store;

import java.util.ArrayList;

import app.db.Cursor2;
import app.db.Database;
import app.db.ViewDimensions;
import app.shim.StringDecoder;
import app.util4.ResourceUtils;
import kotlin.jvm.functions.Function1;

public final class ListQueryAction implements Function1 {
    public final String $sql;
    public final int firstValue;
    public final int secondValue;
    public final int mode;

    public ListQueryAction(String sql, int firstValue, int secondValue, int mode) {
        this.mode = mode;
        this.$sql = sql;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int second = this.secondValue;
        int first = this.firstValue;
        String sql = this.$sql;
        // Modes 0 and 1 bind first and second at positions 1 and 2; every other mode puts a fixed
        // 1 at position 1 and shifts them to 2 and 3.
        switch (this.mode) {
            case 0: {
                // A non-Database argument throws ClassCastException before any cursor is opened.
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, (long) first);
                    select.bindLong(2, (long) second);
                    // Column indexes are resolved before the rows are read.
                    int firstTextColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int longColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int firstIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int secondIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int thirdIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int fourthIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int secondTextColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int fifthIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int sequenceColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    // An empty result set returns this empty list rather than null.
                    ArrayList<Message2> arrayList = new ArrayList<>();
                    while (select.moveToNext()) {
                        // Eight columns feed the constructor and the ninth is set afterwards; each
                        // (int) cast keeps only the low 32 bits, so a stored 4294967297 becomes 1.
                        Message2 messageRow = new Message2(select.getString(firstTextColumn), select.getLong(longColumn), (int) select.getLong(firstIntColumn), (int) select.getLong(secondIntColumn), (int) select.getLong(thirdIntColumn), (int) select.getLong(fourthIntColumn), select.getString(secondTextColumn), (int) select.getLong(fifthIntColumn));
                        messageRow.sequence = (int) select.getLong(sequenceColumn);
                        arrayList.add(messageRow);
                    }
                    // All rows are read into the list before the finally block closes the cursor.
                    return arrayList;
                } finally {
                    select.close();
                }
            }
            case 1: {
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, (long) first);
                    select.bindLong(2, (long) second);
                    // No row yields 0, and a first-column long outside int range is truncated by
                    // the cast.
                    return Integer.valueOf(select.moveToNext() ? (int) select.getLong(0) : 0);
                } finally {
                    select.close();
                }
            }
            default: {
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, 1);
                    select.bindLong(2, (long) first);
                    select.bindLong(3, (long) second);
                    select.moveToNext();
                    // The returned number comes from the database through decodeCount, not from
                    // the cursor, and is computed before the finally block closes the cursor.
                    return Integer.valueOf(StringDecoder.decodeCount(db));
                } finally {
                    select.close();
                }
            }
        }
    }
}
