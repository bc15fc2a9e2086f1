// Hands on to kotlin.jvm.functions.Function2: a two-argument function whose body is U.
package re;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R U(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return U(first, second);
    }
}
