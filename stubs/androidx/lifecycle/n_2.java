// Hands on to FlowLiveDataConversions.asLiveData (e), dagger.hilt.EntryPoints.get (G), Guava's Hashing.smear (P), and holds material-icons-core's CheckCircleKt._checkCircle cache (d, which R8 moved here).
package androidx.lifecycle;

import dagger.hilt.EntryPoints;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class n_2 {
    /** asLiveData$default: bit 1 of mask drops the context. */
    public static <T> j_2<T> e(Flow<T> flow, CoroutineContext context, int mask) {
        return new j_2<>((mask & 1) != 0 || context == null
                ? FlowLiveDataConversions.asLiveData(flow)
                : FlowLiveDataConversions.asLiveData(flow, context));
    }

    public static <T> T G(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static int P(Object o) {
        int h = o == null ? 0 : o.hashCode();
        return Integer.rotateLeft(h * 0xcc9e2d51, 15) * 0x1b873593;
    }

    /** The check-circle icon, built once by the reciter list. */
    public static w0.d_2 d;
}
