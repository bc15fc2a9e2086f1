/*
 * Adapter base that keeps layout ids for rows and drop-down rows, plus a LayoutInflater taken from
 * the context's system services.
 */
package app.suggestions;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class ResourceCursorAdapter extends CursorAdapter {
    public int dropDownLayout;
    public LayoutInflater inflater;
    public int layout;

    @Deprecated
    public ResourceCursorAdapter(Context context, int layout) {
        super(context);
        // Both ids start as the same layout; dropDownLayout is public and can be changed later.
        this.dropDownLayout = layout;
        this.layout = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
