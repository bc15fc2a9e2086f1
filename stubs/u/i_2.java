// Hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Vertical, Horizontal, Composer, int).
package u;

import androidx.compose.foundation.layout.ColumnKt;

import c0.g_2;
import f1.t_2;

public final class i_2 {
    public static t_2 a(a_2.j_2 arrangement, n0.b_2.a_2 alignment, g_2 composer) {
        // The changed flags passed to Compose are always 0 here.
        return new t_2(ColumnKt.columnMeasurePolicy(arrangement.real, alignment.real, c0.i_2.unwrap(composer), 0));
    }
}
