// Hands on to kotlin.jvm.functions.Function1: d is invoke.
package re;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    default R d(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return d(p);
    }
}
