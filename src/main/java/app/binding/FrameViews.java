/*
 * Holds a screen's header, body and footer layouts plus a label as final references; the
 * constructor takes them as header, body, footer, label, which differs from the field order.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameViews {
    public final ConstraintLayout body;
    public final ConstraintLayout footer;
    public final ConstraintLayout header;
    public final TextView label;

    public FrameViews(ConstraintLayout header, ConstraintLayout body, ConstraintLayout footer, TextView label) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.label = label;
    }
}
