/*
 * Runs search-suggestion queries for SuggestionsAdapter through Filter: performFiltering queries
 * on the filter's worker thread, and publishResults swaps the cursor on the UI thread. The client
 * must be both a SuggestionsAdapter and a CursorAdapter, since both casts are made.
 */
package app.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;


public final class CursorFilter extends Filter {
    public FilterClient mClient;

    public interface FilterClient {
    }

    public CursorFilter(FilterClient client) {
        this.mClient = client;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsAdapter) this.mClient).d((Cursor) resultValue);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.mClient;
        // A null constraint queries with an empty string.
        String str = "";
        if (constraint != null) {
            adapter.getClass();
            str = constraint.toString();
        }
        // When adapter.C is not View.VISIBLE or its window is hidden, no query runs and an empty
        // result is returned.
        if (adapter.C.getVisibility() != 0 || adapter.C.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = adapter.h(adapter.D, str);
                if (cursor != null) {
                    // Forces the query to run on this background thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        // A null cursor, whether from a hidden view, a failed query or h returning null, yields
        // count 0 and no values.
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor oldCursor = ((CursorAdapter) this.mClient).u;
        Object newCursor = results.values;
        // A null result, or the current cursor again, leaves the adapter unchanged; only a
        // different cursor is passed to c.
        if (newCursor != null && newCursor != oldCursor) {
            ((SuggestionsAdapter) this.mClient).c((Cursor) newCursor);
        }
    }
}
