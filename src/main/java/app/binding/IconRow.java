/*
 * Pairs an icon with its layout container as final references; the constructor takes the icon
 * first, then the container.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRow {
    public final ConstraintLayout container;
    public final ImageView icon;

    public IconRow(ImageView icon, ConstraintLayout container) {
        this.icon = icon;
        this.container = container;
    }
}
