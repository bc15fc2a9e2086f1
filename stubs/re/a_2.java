// Hands on to kotlin.jvm.functions.Function0: I is invoke.
package re;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    default R I() {
        return invoke();
    }

    @Override
    default R invoke() {
        return I();
    }
}
