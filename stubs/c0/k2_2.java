// Hands on to androidx.compose.runtime.SkippableUpdater: holds the composer; j0.a_2.x boxes the real one.
package c0;

public final class k2_2<T> {
    public final g_2 composer;

    public k2_2(g_2 composer) {
        this.composer = composer;
    }
}
