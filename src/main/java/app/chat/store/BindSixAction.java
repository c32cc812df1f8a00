/*
 * Binds a string and five numbers to the $sql statement on the Database passed to invoke, steps it
 * once and returns Unit, closing the cursor in every outcome.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindSixAction implements Function1 {
    public final String $sql;
    public final String text;
    public final long firstLong;
    public final int firstInt;
    public final int secondInt;
    public final long secondLong;

    public BindSixAction(String sql, String text, long firstLong, int firstInt, int secondInt, long secondLong) {
        this.$sql = sql;
        this.text = text;
        this.firstLong = firstLong;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondLong = secondLong;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = this.text;
        long firstLong = this.firstLong;
        int firstInt = this.firstInt;
        int secondInt = this.secondInt;
        long secondLong = this.secondLong;
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, this.$sql);
        try {
            select.bindString(1, text);
            select.bindLong(2, firstLong);
            // Both ints are widened to long without change; for example, -1 stays -1.
            select.bindLong(3, (long) firstInt);
            // Position 4 is always 0, which shifts secondInt and secondLong to positions 5 and 6,
            // so a constructor with five values fills six parameters.
            select.bindLong(4, 0);
            select.bindLong(5, (long) secondInt);
            select.bindLong(6, secondLong);
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            select.close();
        }
    }
}
