// Hands on to androidx.lifecycle.ViewModelProvider: b_2 is its Factory.
package androidx.lifecycle;

public final class d1_2 {
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
