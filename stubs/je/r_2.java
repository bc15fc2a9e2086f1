// Hands on to kotlin.collections.CollectionsKt.emptyList().
package je;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static final List s = CollectionsKt.emptyList();
}
