// Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Horizontal, Vertical, Composer, int); every row here centres its children vertically.
package u;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import c0.g_2;
import f1.t_2;

public final class u_2 {
    public static t_2 a(a_2.d_2 arrangement, g_2 composer) {
        return new t_2(RowKt.rowMeasurePolicy(arrangement.real, Alignment.Companion.getCenterVertically(), c0.i_2.unwrap(composer), 0));
    }
}
