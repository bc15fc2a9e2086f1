/*
 * Keeps five views of a list row in View-typed fields, so two different row layouts can fill the
 * same holder through separate constructors.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ListItemViews {
    public final View container;
    public final ImageView icon;
    public final View subtitle;
    public final TextView title;
    public final View thumbnail;

    /**
     * For a guideline-based row, the guideline becomes container, picture the thumbnail, text the
     * title and category the subtitle.
     */
    public ListItemViews(Guideline container, ImageView icon, ImageView picture, TextView text, TextView category) {
        this.container = container;
        this.icon = icon;
        this.thumbnail = picture;
        this.title = text;
        this.subtitle = category;
    }

    /**
     * For a button-based row, the pause image becomes icon, layout the container, body the
     * thumbnail, the inner layout the subtitle and the start text the title.
     */
    public ListItemViews(ImageView pauseBut, ConstraintLayout layout, ConstraintLayout body, ConstraintLayout linearLayout3, TextView startBut) {
        this.icon = pauseBut;
        this.container = layout;
        this.thumbnail = body;
        this.subtitle = linearLayout3;
        this.title = startBut;
    }
}
