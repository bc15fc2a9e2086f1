// Hands on to androidx.compose.ui.ComposedModifierKt.composed(Modifier, Function1, Function3); a clickable factory (r.m_2) goes to ClickableKt.clickable.
package n0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c0.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    public static h_2 a(h_2 modifier, Object inspectorInfo, Function3 factory) {
        // In this branch inspectorInfo is dropped and clickable is applied at once rather than
        // during composition.
        if (factory instanceof r.m_2) {
            return new h_2(((r.m_2) factory).apply(modifier.real));
        }
        Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> realFactory =
                (m, composer, changed) -> ((h_2) factory.invoke(new h_2(m), new i_2(composer), changed)).real;
        return new h_2(ComposedModifierKt.composed(modifier.real, (Function1) inspectorInfo, realFactory));
    }
}
