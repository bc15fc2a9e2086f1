// Hands on to the kotlin.collections members R8 merged into a9.j_2 (CollectionsKt); the non-Compose members are another adapter's part of this class.
package a9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    // ---- Compose screen members ----

    /** CollectionsKt.getLastIndex(list). */
    public static int A(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.listOf(elements). */
    public static List L(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
