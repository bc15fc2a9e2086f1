// Hands on to androidx.compose.material.IconKt: Icon(Painter, ...) (JVM name Icon-ww6aTOc) and its 24 dp default size modifier (a).
package a0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.ui.Modifier;

import c0.g_2;
import c0.i_2;
import composeadapters.Reflect;
import n0.h_2;

public final class c {
    public static final h_2 a = new h_2((Modifier) Reflect.call(SizeKt.class, null, "size-3ABfNKs", Modifier.Companion, 24f));

    public static void a(w0.q_2 painter, String contentDescription, h_2 modifier, long tint, g_2 composer, int changed, int defaults) {
        Reflect.call(IconKt.class, null, "Icon-ww6aTOc", painter.real, contentDescription, modifier == null ? null : modifier.real,
                tint, i_2.unwrap(composer), changed, defaults);
    }
}
