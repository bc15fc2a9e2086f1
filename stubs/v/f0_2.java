// Hands on to LazyListScope.items' default contentType ({ null }).
package v;

import kotlin.jvm.functions.Function1;

public final class f0_2 {
    public static final Function1<Object, Object> t = index -> null;
}
