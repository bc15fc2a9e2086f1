// Hands on to androidx.compose.foundation.BackgroundKt.background(Modifier, Brush, Shape, alpha).
package r;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

public final class g_2 extends n0.h_2 {
    /**
     * This stub ignores color and needs a non-null brush, while Compose's background element draws
     * the given colour when no brush is set.
     */
    public g_2(Object color, s0.u_2 brush, float alpha, s0.f0_2 shape, int unused) {
        super(BackgroundKt.background(Modifier.Companion, brush.real, shape.real, alpha));
    }
}
