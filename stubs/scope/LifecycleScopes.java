// Hands on to androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope; the scope's context is also a field.
package scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    public static Scope lifecycleScope(LifecycleOwner owner) {
        return new Scope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static Scope forFragment(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static final class Scope implements CoroutineScope {
        public final CoroutineContext coroutineContext;

        Scope(CoroutineScope scope) {
            this.coroutineContext = scope.getCoroutineContext();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return coroutineContext;
        }
    }
}
