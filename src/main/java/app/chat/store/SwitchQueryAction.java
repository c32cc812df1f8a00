/*
 * Runs the $sql statement on the Database passed to invoke with one stored int, choosing among
 * five behaviours by mode. These are a count from StringDecoder.decodeCount, an int read from the
 * first column (mode 1 and any unlisted mode), a single Message2 or null, or a plain step
 * returning Unit. Because the result may be an Integer, a Message2, null or Unit, the caller must
 * cast to match the mode it constructed. Each branch owns one cursor and closes it in finally.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.db.ViewDimensions;
import app.shim.StringDecoder;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchQueryAction implements Function1 {
    public final String $sql;
    public final int value;
    public final int mode;

    public SwitchQueryAction(String sql, int value, int mode) {
        this.mode = mode;
        this.$sql = sql;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = this.value;
        String sql = this.$sql;
        switch (this.mode) {
            case 0: {
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, (long) value);
                    select.moveToNext();
                    // The count is taken from the database, not the cursor, after the single step
                    // and before the cursor closes.
                    return Integer.valueOf(StringDecoder.decodeCount(db));
                } finally {
                    select.close();
                }
            }
            case 1: {
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    // Mode 1 fixes position 1 at 7 and moves value to position 2; otherwise it
                    // matches the default branch, which binds value alone at position 1.
                    select.bindLong(1, (long) 7);
                    select.bindLong(2, (long) value);
                    // No row gives 0, as does a row holding 0; longs beyond int range lose their
                    // high bits, so 4294967296 turns into 0.
                    return Integer.valueOf(select.moveToNext() ? (int) select.getLong(0) : 0);
                } finally {
                    select.close();
                }
            }
            case 2: {
                Database db = (Database) obj;
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, (long) value);
                    // Column indexes are resolved before the first row is read.
                    int firstTextColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int longColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int firstIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int secondIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int thirdIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int fourthIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int secondTextColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int fifthIntColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    int sequenceColumn = ViewDimensions.AppContextHolder.resolveColumn(select, StringDecoder.decodeColumn(new byte[]{}, new byte[]{}));
                    // Stays null when the query returns no row, so callers must handle a null
                    // result; only the first row is read and any later rows are ignored.
                    Message2 messageRow = null;
                    if (select.moveToNext()) {
                        messageRow = new Message2(select.getString(firstTextColumn), select.getLong(longColumn), (int) select.getLong(firstIntColumn), (int) select.getLong(secondIntColumn), (int) select.getLong(thirdIntColumn), (int) select.getLong(fourthIntColumn), select.getString(secondTextColumn), (int) select.getLong(fifthIntColumn));
                        // The sequence field is not a constructor argument, so it is filled in
                        // separately from the ninth column.
                        messageRow.sequence = (int) select.getLong(sequenceColumn);
                    }
                    return messageRow;
                } finally {
                    select.close();
                }
            }
            case 3: {
                // Modes 3 and above cast the argument inline, and a non-Database argument still
                // throws before any cursor opens.
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, (Database) obj, sql);
                try {
                    select.bindLong(1, (long) value);
                    select.moveToNext();
                    // Mode 3 ignores whether a row came back and only reports completion.
                    return Unit.INSTANCE;
                } finally {
                    select.close();
                }
            }
            default: {
                Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, (Database) obj, sql);
                try {
                    select.bindLong(1, (long) value);
                    return Integer.valueOf(select.moveToNext() ? (int) select.getLong(0) : 0);
                } finally {
                    select.close();
                }
            }
        }
    }
}
