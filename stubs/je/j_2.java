// Hands on to kotlin.collections.ArraysKt.asList(Object[]).
package je;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    public static List s0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
