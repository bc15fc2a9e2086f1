// Hands on to androidx.compose.runtime.EffectsKt.LaunchedEffect(Object, Function2, Composer, int).
package c0;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class u0_2 {
    public static void b(Object key, Function2 block, g_2 composer) {
        EffectsKt.LaunchedEffect(key, block, i_2.unwrap(composer), 0);
    }
}
