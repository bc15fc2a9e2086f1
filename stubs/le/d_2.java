// Hands on to kotlin.coroutines.Continuation.
package le;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
