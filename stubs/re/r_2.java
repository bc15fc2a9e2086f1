// Hands on to kotlin.jvm.functions.Function4: a four-argument function whose body is E.
package re;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R E(P1 first, P2 second, P3 third, P4 fourth);

    @Override
    default R invoke(P1 first, P2 second, P3 third, P4 fourth) {
        return E(first, second, third, fourth);
    }
}
