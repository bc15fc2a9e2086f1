// Hands on to androidx.lifecycle.PausingDispatcherKt.whenStarted: the block of LifecycleCoroutineScope.launchWhenStarted.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class v_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LifecycleCoroutineScope scope;
    private final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block;

    /**
     * The continuation argument is dropped here; invoke runs with the one passed to it.
     */
    public v_2(LifecycleCoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<?> continuation) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_common(), block, continuation);
    }
}
