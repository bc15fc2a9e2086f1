// Hands on to androidx.compose.runtime.internal.ComposableLambda and the materializer Function3 of LayoutKt.materializerOf: holds the real function.
package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import c0.g_2;
import c0.i_2;
import composeadapters.Reflect;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    public final Object real;

    public a_2(Object real) {
        this.real = real;
    }

    /** Runs the materializer with a real SkippableUpdater over the composer. */
    public Object x(Object updater, g_2 composer, int changed) {
        Composer c = i_2.unwrap(composer);
        return ((Function3) real).invoke(Reflect.call(SkippableUpdater.class, null, "box-impl", c), c, changed);
    }
}
