/*
 * Binds two strings and four numbers, in constructor order, to the $sql statement on the Database
 * passed to invoke, steps it once and returns Unit. Unlike BindFiveAction and BindSixAction, every
 * position is filled from a field and none is fixed.
 */
package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindMixedAction implements Function1 {
    public final String $sql;
    public final String firstText;
    public final long firstLong;
    public final int firstInt;
    public final int secondInt;
    public final String secondText;
    public final long secondLong;

    public BindMixedAction(String sql, String firstText, long firstLong, int firstInt, int secondInt, String secondText, long secondLong) {
        this.$sql = sql;
        this.firstText = firstText;
        this.firstLong = firstLong;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondText = secondText;
        this.secondLong = secondLong;
    }

    @Override
    public final Object invoke(Object obj) {
        String firstText = this.firstText;
        long firstLong = this.firstLong;
        int firstInt = this.firstInt;
        int secondInt = this.secondInt;
        String secondText = this.secondText;
        long secondLong = this.secondLong;
        // A non-Database argument throws here, before any cursor exists that would need closing.
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, this.$sql);
        try {
            select.bindString(1, firstText);
            select.bindLong(2, firstLong);
            select.bindLong(3, (long) firstInt);
            select.bindLong(4, (long) secondInt);
            select.bindString(5, secondText);
            select.bindLong(6, secondLong);
            // The step's boolean is ignored, so an empty result and a returned row both end in
            // Unit.
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            // The cursor is closed even when a bind or the step throws.
            select.close();
        }
    }
}
