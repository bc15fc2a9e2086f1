package app.binding;

import a9.e4_2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvoza.memorisequran.quranfeature.presentation.utils.TimePickerCustom;

import u3.t_2;

/**
 * All fields are Object because each constructor stores different kinds of values under the same
 * names; callers must know which constructor built an instance before casting.
 */
public final class ScreenHolder {
    public final Object footer;
    public final Object header;
    public final Object label;
    public final Object owner;
    public final Object root;
    public final Object subtitle;
    public final Object timePicker;

    /**
     * Order matters: each value is built from values assigned above it, so root must come first
     * and timePicker last.
     */
    public ScreenHolder(e4_2 binding) {
        this.owner = this;
        this.root = new oa.h_2(binding);
        this.subtitle = pa.b_2.b(new oa.f_2((pa.c) this.root, 2));
        this.header = pa.b_2.b(new m_2(this.root, this.subtitle, 19));
        this.footer = pa.b_2.b(new oa.f_2((pa.c) this.root, 0));
        this.label = pa.b_2.b(new t_2(this.header, this.footer, this.root, 6));
        this.timePicker = pa.b_2.b(new oa.f_2((pa.c) this.label, 1));
    }

    public ScreenHolder(ConstraintLayout owner, ImageView root, TextView label, TextView subtitle, TextView header, TextView footer, TextView timePicker) {
        this.owner = owner;
        this.root = root;
        this.label = label;
        this.subtitle = subtitle;
        this.header = header;
        this.footer = footer;
        this.timePicker = timePicker;
    }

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
