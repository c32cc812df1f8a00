/*
 * Runs the $sql statement on the Database passed to invoke, binding the stored value, and picks
 * one of three shapes by mode. Modes 0 and 1 only step the statement and return Unit, while any
 * other mode reads a long, so callers must know which mode they built before using the result.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteConfirmListener implements Function1 {
    public final String $sql;
    public final long value;
    public final int mode;

    public DeleteConfirmListener(String sql, long value, int mode) {
        this.mode = mode;
        this.$sql = sql;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        long found;
        long value = this.value;
        String sql = this.$sql;
        Database db = (Database) obj;
        Cursor2 select;
        switch (this.mode) {
            case 0: {
                select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    // Mode 0 puts the fixed 1 first, so value moves to position 2; mode 1 binds
                    // value at position 1.
                    select.bindLong(1, 1);
                    select.bindLong(2, value);
                    select.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    select.close();
                }
            }
            case 1: {
                select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, value);
                    select.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    select.close();
                }
            }
            default:
                select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, sql);
                try {
                    select.bindLong(1, value);
                    // No row gives 0, the same as a row whose first column holds 0, so the two
                    // cases cannot be told apart.
                    found = select.moveToNext() ? select.getLong(0) : 0;
                    return Long.valueOf(found);
                } finally {
                    select.close();
                }
        }
    }
}
