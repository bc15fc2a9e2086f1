// Hands on to androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(...); the content gets the real LazyListScope wrapped as v.g0_2.
package v;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

import c0.g_2;
import c0.i_2;
import n0.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static void a(h_2 modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
                         g_2 composer, int changed, int defaults) {
        Function1 items = (Function1) content;
        Function1<LazyListScope, Unit> realContent = scope -> {
            items.invoke(new g0_2(scope));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(modifier == null ? null : modifier.real, (LazyListState) state, (PaddingValues) contentPadding,
                reverseLayout, (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, realContent, i_2.unwrap(composer), changed, defaults);
    }
}
