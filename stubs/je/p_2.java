// Hands on to kotlin.collections.CollectionsKt.
package je;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static <T> T p0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> B0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static double m0(Iterable<Integer> iterable) {
        return CollectionsKt.averageOfInt(iterable);
    }
}
