// Hands on to androidx.compose.foundation.layout.SizeKt: fillMaxSize, fillMaxWidth, fillMaxHeight, height, wrapContentHeight, wrapContentWidth.
package u;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import composeadapters.Reflect;
import n0.h_2;

public final class z_2 {
    /** FillWholeMaxHeight. */
    public static final m_2 b = new m_2(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
    /** WrapContentWidthCenter. */
    public static final h_2 d = new h_2(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false));
    /** WrapContentWidthStart. */
    public static final h_2 e = new h_2(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getStart(), false));

    /** Modifier.fillMaxSize(). */
    public static h_2 c() {
        // Unlike SizeKt.fillMaxSize, which extends the modifier it is called on, this takes no
        // modifier and always starts from Modifier.Companion.
        return new h_2(SizeKt.fillMaxSize(Modifier.Companion, 1f));
    }

    /** modifier.fillMaxWidth(). */
    public static h_2 d(h_2 modifier) {
        return new h_2(SizeKt.fillMaxWidth(modifier.real, 1f));
    }

    /** modifier.height(dp). */
    public static h_2 e(h_2 modifier, float height) {
        return new h_2((Modifier) Reflect.call(SizeKt.class, null, "height-3ABfNKs", modifier.real, height));
    }

    /** modifier.wrapContentHeight(). */
    public static h_2 f(h_2 modifier) {
        return new h_2(SizeKt.wrapContentHeight(modifier.real, Alignment.Companion.getCenterVertically(), false));
    }

    /** Modifier.wrapContentWidth(align, unbounded). */
    public static h_2 b(n0.b_2.a_2 align, boolean unbounded) {
        // The real wrapContentWidth extends a given modifier, but here the chain always starts at
        // Modifier.Companion.
        return new h_2(SizeKt.wrapContentWidth(Modifier.Companion, align.real, unbounded));
    }
}
