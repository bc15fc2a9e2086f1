// Hands on to kotlin.coroutines.CoroutineContext.plus.
package le.f_2;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static CoroutineContext a(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
