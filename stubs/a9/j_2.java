// Hands on to kotlinx.coroutines.BuildersKt (J = launch) and kotlin.collections.CollectionsKt (K and L = listOf, A = lastIndex).
package a9;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class j_2 {
    /** launch$default: bit 1 of mask drops the context; start 0 is CoroutineStart.DEFAULT. */
    public static Job J(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, ctx, coroutineStart, block);
    }

    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.getLastIndex(list). */
    public static int A(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.listOf(elements). */
    public static List L(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
