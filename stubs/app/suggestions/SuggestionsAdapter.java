// Stand-in for appcompat's SuggestionsAdapter (package-private there): the search-suggestion client of app.suggestions.CursorFilter.
package app.suggestions;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

public abstract class SuggestionsAdapter extends ResourceCursorAdapter {
    /** The search view; queries run only while it is shown. */
    public View C;
    public SearchableInfo D;

    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable, int layout) {
        super(context, layout);
        this.C = searchView;
        this.D = searchable;
    }

    /** The text a suggestion row puts in the query field, or null. */
    public CharSequence d(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String query = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query == null && D != null && D.shouldRewriteQueryFromData()) {
            query = column(cursor, SearchManager.SUGGEST_COLUMN_INTENT_DATA);
        }
        if (query == null && D != null && D.shouldRewriteQueryFromText()) {
            query = column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return query;
    }

    /** Asks the searchable's suggestion provider for at most 50 rows matching query. */
    public Cursor h(SearchableInfo searchable, String query) {
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        return mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    public void c(Cursor cursor) {
        changeCursor(cursor);
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // Unlike appcompat's SuggestionsAdapter, which catches an exception from getString and
        // returns null, this lets it reach the caller.
        return index == -1 ? null : cursor.getString(index);
    }
}
