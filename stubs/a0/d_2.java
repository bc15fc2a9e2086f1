// Hands on to androidx.compose.material.TextKt.Text(String, ...) (JVM name Text-fLXpl1I); defaults and $changed pass through unchanged.
package a0;

import androidx.compose.material.TextKt;

import c0.g_2;
import c0.i_2;
import composeadapters.Reflect;
import n0.h_2;

public final class d_2 {
    public static void a(String text, h_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         r1.p_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, Object onTextLayout, m1.t_2 style, g_2 composer,
                         int changed, int changed1, int defaults) {
        Reflect.call(TextKt.class, null, "Text-fLXpl1I", text, modifier == null ? null : modifier.real, color, fontSize,
                fontStyle, fontWeight, fontFamily == null ? null : fontFamily.real, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, onTextLayout, style == null ? null : style.real,
                i_2.unwrap(composer), changed, changed1, defaults);
    }
}
