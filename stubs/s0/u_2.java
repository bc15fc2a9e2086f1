// Hands on to androidx.compose.ui.graphics.Brush.Companion.linearGradient(List<Color>, Offset, Offset, TileMode).
package s0;

import androidx.compose.ui.graphics.Brush;

import composeadapters.Reflect;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public final Brush real;

    public u_2(List colors, long start, long end, int tileMode) {
        List<Object> real = new ArrayList<>();
        for (Object color : colors) {
            real.add(((p_2) color).box());
        }
        this.real = (Brush) Reflect.call(Brush.Companion.class, Brush.Companion, "linearGradient-mHitzGk", real, start, end, tileMode);
    }
}
