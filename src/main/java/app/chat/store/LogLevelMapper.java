/*
 * Binds the stored int and long to positions 1 and 2 of the $sql statement on the Database passed
 * to invoke, steps it once and returns Unit, closing the cursor whether or not a bind or the step
 * throws.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogLevelMapper implements Function1 {
    public final String $sql;
    public final int intValue;
    public final long longValue;

    public LogLevelMapper(String sql, int intValue, long longValue) {
        this.$sql = sql;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = this.intValue;
        long longValue = this.longValue;
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, this.$sql);
        try {
            // The int is widened to long, so its value is unchanged.
            select.bindLong(1, (long) intValue);
            select.bindLong(2, longValue);
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            select.close();
        }
    }
}
