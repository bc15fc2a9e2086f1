/*
 * Stores seven views of a screen in Object fields so two unrelated layouts can share one holder;
 * readers must know which constructor filled it and cast each field back to match.
 */
package app.binding;


import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvoza.memorisequran.quranfeature.presentation.utils.TimePickerCustom;


public final class ScreenHolder {
    public final Object footer;
    public final Object header;
    public final Object label;
    public final Object owner;
    public final Object root;
    public final Object subtitle;
    public final Object timePicker;


    /**
     * For the image layout, a container, an image stored as root and five text views, the last
     * kept under timePicker.
     */
    public ScreenHolder(ConstraintLayout owner, ImageView root, TextView label, TextView subtitle, TextView header, TextView footer, TextView timePicker) {
        this.owner = owner;
        this.root = root;
        this.label = label;
        this.subtitle = subtitle;
        this.header = header;
        this.footer = footer;
        this.timePicker = timePicker;
    }

    /**
     * For the picker layout, two containers, two guidelines as header and footer, an inner layout
     * as subtitle, a label and the custom time picker.
     */
    public ScreenHolder(ConstraintLayout owner, ConstraintLayout root, Guideline header, Guideline footer, ConstraintLayout subtitle, TextView label, TimePickerCustom timePicker) {
        this.owner = owner;
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.subtitle = subtitle;
        this.label = label;
        this.timePicker = timePicker;
    }
}
