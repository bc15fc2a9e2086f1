/*
 * Turns an optional click callback into a modifier: it reuses or creates a stored interaction
 * source and click wrapper and attaches them to the incoming modifier, or returns a fallback
 * modifier when the callback is null. Every e call is matched by one A call on each path.
 */
package app.datastore;

import androidx.compose.ui.platform.e1_2$a;

import c0.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickableModifier extends Lambda implements Function3 {
    public final Function0<Unit> $onClick;

    public ClickableModifier(Function0<Unit> onClick) {
        super(3);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        // Only the modifier and the composer are used; the change flags are read and discarded.
        n0.h_2 modifier = (n0.h_2) modifierArg;
        c0.g_2 composer = (c0.g_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.e(265299249);
        Function0<Unit> onClick = this.$onClick;
        n0.h_2 clickable;
        if (onClick == null) {
            clickable = null;
        } else {
            composer.e(-492369756);
            // A new interaction source is created only when the stored slot equals the empty
            // marker; otherwise the value read back is reused.
            Object rememberedSource = composer.f();
            g_2$a_2$a empty = c0.g_2.a_2.a;
            if (rememberedSource == empty) {
                rememberedSource = new t.m_2();
                composer.y(rememberedSource);
            }
            composer.A();
            t.l interactionSource = (t.l) rememberedSource;
            composer.e(1157296644);
            // The click wrapper is rebuilt whenever C(onClick) returns true or the slot is empty;
            // otherwise the stored wrapper is kept.
            boolean changed = composer.C(onClick);
            Object rememberedClick = composer.f();
            if (changed || rememberedClick == empty) {
                rememberedClick = new OnClickLambda(onClick);
                composer.y(rememberedClick);
            }
            composer.A();
            Function0 clickAction = (Function0) rememberedClick;
            Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
            Intrinsics.checkNotNullParameter(clickAction, "onClick");
            clickable = n0.g_2.a(modifier, e1_2$a.t, new r.m_2(interactionSource, null, null, clickAction, true));
        }
        // With a null callback, clickable stays null and the fallback modifier is returned instead
        // of the incoming one.
        n0.h_2 result = clickable == null ? n0.h_2.a_2.s : clickable;
        composer.A();
        return result;
    }
}
