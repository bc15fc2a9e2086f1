// Adapter: hands on to androidx.cursoradapter.widget.CursorAdapter, with the current cursor as the field u that app.suggestions.CursorFilter reads.
package app.suggestions;

import android.content.Context;
import android.database.Cursor;

public abstract class CursorAdapter extends androidx.cursoradapter.widget.CursorAdapter implements CursorFilter.FilterClient {
    /** The current cursor, kept equal to getCursor(). */
    public Cursor u;

    /** Requeries its cursor when the content changes. */
    public CursorAdapter(Context context) {
        super(context, null, true);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        u = getCursor();
        return old;
    }
}
