// Hands on to kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContext).
package oa;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 {
    public static gf.c d(CoroutineContext context) {
        return new gf.c(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
