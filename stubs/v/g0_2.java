// Hands on to androidx.compose.foundation.lazy.LazyListScope: wraps the scope the runtime hands in.
package v;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class g0_2 {
    public final LazyListScope real;

    public g0_2(LazyListScope real) {
        this.real = real;
    }

    /** items(count, key, contentType, itemContent). */
    public void a(int count, Object key, Object contentType, j0.a_2 itemContent) {
        real.items(count, (Function1) key, (Function1) contentType, (Function4) itemContent.real);
    }
}
