// Hands on to androidx.compose.ui.text.TextStyle's defaults constructor (18 values, a default mask and the marker).
package m1;

import androidx.compose.ui.text.TextStyle;

import composeadapters.Reflect;

public final class t_2 {
    public final TextStyle real;

    /** Only fontSize and fontFamily are given by the callers; the mask leaves every other value at its default. */
    public t_2(long color, long fontSize, Object fontWeight, Object fontStyle, r1.p_2 fontFamily, long letterSpacing,
               Object textDecoration, Object textAlign, long lineHeight, int mask) {
        this.real = (TextStyle) Reflect.make(TextStyle.class, color, fontSize, fontWeight, fontStyle, null,
                fontFamily == null ? null : fontFamily.real, null, letterSpacing, null, null, null, 0L,
                textDecoration, null, textAlign, null, lineHeight, null, mask, null);
    }
}
