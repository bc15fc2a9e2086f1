/*
 * Creates a value once from an argument and caches it. A volatile read serves the common case
 * without locking, and a second check under the lock keeps racing first calls from creating two
 * values.
 */
package app.datastore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SynchronizedLazy<T, A> {
    public Function1<? super A, ? extends T> initializer;
    public volatile T value;

    public SynchronizedLazy(Function1<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    /**
     * Only the first successful call's argument is used; arguments on later calls are ignored.
     */
    public final T getOrCreate(A arg) {
        T t;
        T current = this.value;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            t = this.value;
            if (t == null) {
                Function1<? super A, ? extends T> function = this.initializer;
                Intrinsics.checkNotNull(function);
                T created = function.invoke(arg);
                this.value = created;
                // The initializer is dropped after use so that whatever it captured can be garbage
                // collected.
                this.initializer = null;
                t = created;
            }
        }
        return t;
    }
}
