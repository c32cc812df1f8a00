/*
 * Executes one parameterized statement on the Database given to invoke: the stored text and
 * numbers are bound, the statement is stepped once, and Unit is returned because there is no
 * result to hand back.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindFiveAction implements Function1 {
    public final String $sql;
    public final int intValue;
    public final String text;
    public final long firstLong;
    public final long secondLong;

    public BindFiveAction(String sql, String text, long firstLong, int intValue, long secondLong) {
        this.$sql = sql;
        this.text = text;
        this.firstLong = firstLong;
        this.intValue = intValue;
        this.secondLong = secondLong;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = this.text;
        long firstLong = this.firstLong;
        int intValue = this.intValue;
        long secondLong = this.secondLong;
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, this.$sql);
        try {
            select.bindString(1, text);
            select.bindLong(2, firstLong);
            select.bindLong(3, (long) intValue);
            // Position 4 always receives 6, so callers pass four values for five parameters; the
            // int at position 3 is widened to long unchanged.
            select.bindLong(4, 6);
            select.bindLong(5, secondLong);
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            select.close();
        }
    }
}
