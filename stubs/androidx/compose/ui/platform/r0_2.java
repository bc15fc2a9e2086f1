// Hands on to androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, LocalLayoutDirection, LocalViewConfiguration.
package androidx.compose.ui.platform;

import c0.v2_2;

public final class r0_2 {
    public static final v2_2 e_4 = new v2_2(CompositionLocalsKt.getLocalDensity(), y1.b_2::new);
    public static final v2_2 k_3 = new v2_2(CompositionLocalsKt.getLocalLayoutDirection(), y1.i_2::new);
    public static final v2_2 o_3 = new v2_2(CompositionLocalsKt.getLocalViewConfiguration(), c2_2::new);
}
