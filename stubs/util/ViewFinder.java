// Hands on to androidx.viewbinding.ViewBindings.findChildViewById.
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    // ---- View lookups (issue 3): findView, findChild ----

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    // ---- End of the view lookups ----
}
