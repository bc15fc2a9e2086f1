// Hands on to androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext().
package androidx.compose.ui.platform;

import c0.v2_2;

public final class z_2 {
    public static final v2_2 b_4 = new v2_2(AndroidCompositionLocals_androidKt.getLocalContext(), null);
}
