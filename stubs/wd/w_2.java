// Hands on to androidx.datastore.core.CorruptionHandler in the way of its NoOpCorruptionHandler: rethrows.
package wd;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class w_2<T> implements CorruptionHandler<T> {
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super T> continuation) {
        return w_2.<RuntimeException>rethrow(ex);
    }

    /** Kotlin callers see no checked exceptions; this rethrows one as they do. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
