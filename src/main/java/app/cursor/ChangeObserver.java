/*
 * Watches content changes and, on each change, requeries the owner's cursor when the owner allows
 * automatic requery. The owner is read through its CursorAdapter fields.
 */
package app.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.y1;

public final class ChangeObserver extends ContentObserver {
    public final y1 owner;

    /**
     * Returning true means changes this process reports about its own content also reach onChange.
     */
    public final boolean deliverSelfNotifications() {
        return true;
    }

    public ChangeObserver(y1 owner) {
        // The no-argument Handler binds to the constructing thread's Looper, so onChange runs
        // there, and construction fails on a thread without a Looper.
        super(new Handler());
        this.owner = owner;
    }

    public final void onChange(boolean selfChange) {
        CursorAdapter adapter = this.owner;
        // All three checks are needed: a null or closed cursor cannot be requeried. The boolean
        // result of requery is kept in requeryCursor.
        if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
            adapter.requeryCursor = adapter.cursor.requery();
        }
    }
}
