/*
 * Binds the stored int and two longs to positions 1 to 3 of the $sql statement on the Database
 * passed to invoke, steps it once and returns Unit.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrottledChatClickListener implements Function1 {
    public final String $sql;
    public final int firstValue;
    public final long secondValue;
    public final long thirdValue;

    /**
     * Here the int comes before sql, unlike the other actions in these files, which take sql
     * first, so construction order differs from field order.
     */
    public ThrottledChatClickListener(int firstValue, String sql, long secondValue, long thirdValue) {
        this.$sql = sql;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int first = this.firstValue;
        long second = this.secondValue;
        long third = this.thirdValue;
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, $sql);
        try {
            select.bindLong(1, (long) first);
            select.bindLong(2, second);
            select.bindLong(3, third);
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            // The cursor is closed both on normal return and when an exception is thrown.
            select.close();
        }
    }
}
