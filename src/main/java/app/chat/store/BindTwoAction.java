package app.chat.store;

import app.db.Cursor2;
import app.db.Database;
import app.util4.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs a statement with two values bound: the row's state and its stamp. */
public final class BindTwoAction implements Function1 {
    public final String $sql;
    public final int state;
    public final long time;

    public BindTwoAction(String sql, int state, long time) {
        this.$sql = sql;
        this.state = state;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        Database db = (Database) obj;
        Cursor2 select = ResourceUtils.resolveReleasable(new byte[]{}, new byte[]{}, db, this.$sql);
        try {
            select.bindLong(1, (long) state);
            select.bindLong(2, time);
            select.moveToNext();
            return Unit.INSTANCE;
        } finally {
            select.close();
        }
    }
}
