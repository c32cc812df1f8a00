/*
 * Filters an owner's data by text. performFiltering runs the owner's query with the constraint and
 * packs the resulting cursor and its row count into FilterResults. publishResults then hands a new
 * cursor back to the owner. The adapter field must hold a y1 before any method runs, or the casts
 * throw.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.y1;

public final class CursorFilter extends Filter {
    public CursorAdapter adapter;

    public final CharSequence convertResultToString(Object resultValue) {
        return ((y1) this.adapter).try__3((Cursor) resultValue);
    }

    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        y1 cursorAdapter = (y1) this.adapter;
        View view = cursorAdapter.static__3;
        // A null constraint is queried as the empty string.
        String s = "";
        if (constraint != null) {
            s = constraint.toString();
        }
        // Querying happens only while both the view and its window are shown.
        if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = cursorAdapter.this__3(cursorAdapter.switch__3, s);
                if (cursor != null) {
                    // The count is read and dropped, so any counting work the cursor does happens
                    // here on the filtering thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failed query is treated like no result, giving a count of 0.
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            // For example, a cursor with 5 rows gives count 5, with the cursor itself as the
            // value.
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorAdapter adapter = this.adapter;
        Cursor oldCursor = adapter.cursor;
        // A null result or the same cursor is skipped, so the old cursor stays in place.
        if (results.values != null && results.values != oldCursor) {
            ((y1) adapter).new__3((Cursor) results.values);
        }
    }
}
