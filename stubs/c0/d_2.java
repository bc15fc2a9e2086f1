// Hands on to androidx.compose.runtime.Applier: holds the real Composer's applier.
package c0;

public final class d_2 {
    public final Object real;

    public d_2(Object real) {
        this.real = real;
    }
}
