// Hands on to kotlinx.coroutines.CoroutineScope: a scope over a given context.
package gf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c implements CoroutineScope {
    private final CoroutineContext context;

    public c(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
