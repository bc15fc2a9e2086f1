// Hands on to androidx.compose.ui.graphics.vector.VectorPath (its synthetic public constructor).
package w0;

import androidx.compose.ui.graphics.vector.VectorPath;

import composeadapters.Reflect;

import java.util.List;

public final class u_2 {
    public final VectorPath real;

    public u_2(String name, List pathData, int pathFillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
               float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
               float trimPathEnd, float trimPathOffset) {
        this.real = (VectorPath) Reflect.make(VectorPath.class, name, f_2.real(pathData), pathFillType, brush(fill), fillAlpha,
                brush(stroke), strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart,
                trimPathEnd, trimPathOffset, null);
    }

    private static Object brush(Object brush) {
        return brush instanceof s0.j0_2 ? ((s0.j0_2) brush).real : brush instanceof s0.u_2 ? ((s0.u_2) brush).real : brush;
    }
}
