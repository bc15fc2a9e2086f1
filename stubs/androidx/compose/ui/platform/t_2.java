// Hands on to androidx.compose.ui.layout.LayoutKt.materializerOf(Modifier).
package androidx.compose.ui.platform;

import androidx.compose.ui.layout.LayoutKt;

public final class t_2 {
    public static j0.a_2 p(n0.h_2 modifier) {
        return new j0.a_2(LayoutKt.materializerOf(modifier.real));
    }
}
