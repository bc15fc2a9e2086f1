// Hands on to the Compose members R8 merged here (SnapshotStateKt, PaddingKt, BackgroundKt, ComposableLambdaKt).
package a9;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import c0.g_2;
import c0.i_2;
import c0.k1_2;
import composeadapters.Reflect;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import n0.h_2;

public final class a2_2 {
    /** mutableStateOf(value) with the structural equality policy. */
    public static k1_2 M(Object value) {
        return new k1_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** Modifier.padding(horizontal, vertical), the default mask picking which of the two are given. */
    public static h_2 Q(h_2 modifier, float horizontal, float vertical, int mask) {
        return new h_2((Modifier) Reflect.call(PaddingKt.class, null, "padding-VpY3zN4$default", modifier.real, horizontal, vertical, mask, null));
    }

    /** Modifier.background(color) with the rectangle shape. */
    public static h_2 k(h_2 modifier, long color) {
        return new h_2((Modifier) Reflect.call(BackgroundKt.class, null, "background-bw27NRU$default", modifier.real, color, null, 2, null));
    }

    /** composableLambda(composer, key, true, block) for rememberVectorPainter's content: draws the image's root group. */
    public static j0.a_2 v(g_2 composer, int key, Object block) {
        w0.t_2 painterContent = (w0.t_2) block;
        Function4<Float, Float, Composer, Integer, Unit> content = (viewportWidth, viewportHeight, c, changed) -> {
            VectorPainterKt.RenderVectorGroup(painterContent.a.f.real, null, c, 0, 2);
            return Unit.INSTANCE;
        };
        return new j0.a_2(ComposableLambdaKt.composableLambda(i_2.unwrap(composer), key, true, content));
    }

    /** composableLambdaInstance(key, tracked, block) for a LazyColumn item: the block gets the wrapped Composer. */
    public static j0.a_2 w(int key, Object block, boolean tracked) {
        Function4 item = (Function4) block;
        Function4<Object, Object, Composer, Integer, Object> content = (scope, index, c, changed) -> item.invoke(scope, index, new i_2(c), changed);
        return new j0.a_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, content));
    }
}
