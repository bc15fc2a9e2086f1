// Hands on to the Compose members R8 merged into u8.a_2: colorResource, stringResource, Font, TextUnit.sp, Spacer, Offset, Size, Color.toArgb, Modifier.alpha, Updater.set, invalidApplier.
package u8;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.unit.TextUnitKt;

import c0.g_2;
import c0.i_2;
import composeadapters.Reflect;
import n0.h_2;

public final class a_2 {
    /** colorResource(id). */
    public static long a0(int id, g_2 composer) {
        return ColorResources_androidKt.colorResource(id, i_2.unwrap(composer), 0);
    }

    /** stringResource(id). */
    public static String e1(int id, g_2 composer) {
        return StringResources_androidKt.stringResource(id, i_2.unwrap(composer), 0);
    }

    /** value.sp. */
    public static long x0(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Font(resId). */
    public static r1.j_2 g(int resId) {
        return new r1.j_2((Font) Reflect.call(FontKt.class, null, "Font-RetOiIg$default", resId, null, 0, 6, null));
    }

    /** Spacer(modifier). */
    public static void q(h_2 modifier, g_2 composer, int changed) {
        SpacerKt.Spacer(modifier.real, i_2.unwrap(composer), changed);
    }

    /** Offset(x, y). */
    public static long k(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** Size(width, height). */
    public static long p(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** Color.toArgb(). */
    public static int h1(long color) {
        return (Integer) Reflect.call(ColorKt.class, null, "toArgb-8_81llA", color);
    }

    /** modifier.alpha(alpha), the graphicsLayer that Modifier.alpha inlines to. */
    public static h_2 z0(h_2 modifier, float alpha, Object shape, boolean clip, int mask) {
        // The shape, clip and mask arguments are ignored here, and only alpha reaches
        // Modifier.alpha.
        return new h_2(AlphaKt.alpha(modifier.real, alpha));
    }

    /** Updater(composer).set(value, setter). */
    public static void a1(g_2 composer, Object value, Object setter) {
        Object real;
        if (value instanceof f1.t_2) {
            real = ((f1.t_2) value).real;
        } else if (value instanceof y1.b_2) {
            real = ((y1.b_2) value).real;
        } else if (value instanceof y1.i_2) {
            real = ((y1.i_2) value).real;
        } else {
            // Any other value type fails this cast with ClassCastException, whereas Compose's
            // Updater.set takes any value.
            real = ((androidx.compose.ui.platform.c2_2) value).real;
        }
        Object block;
        if (setter instanceof h1.a_2$a_3$a) {
            block = ((h1.a_2$a_3$a) setter).real;
        } else if (setter instanceof h1.a_2$a_3$b) {
            block = ((h1.a_2$a_3$b) setter).real;
        } else if (setter instanceof h1.a_2$a_3$c) {
            block = ((h1.a_2$a_3$c) setter).real;
        } else {
            // Any other setter type fails this cast with ClassCastException.
            block = ((h1.a_2$a_3$e) setter).real;
        }
        Reflect.call(Updater.class, null, "set-impl", i_2.unwrap(composer), real, block);
    }

    /** invalidApplier(). */
    public static void D0() {
        ComposablesKt.invalidApplier();
    }
}
