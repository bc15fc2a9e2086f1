// Hands on to androidx.compose.ui.geometry.Size: the boxed size value.
package r0;

public final class f_2 {
    public final long a;

    public f_2(long value) {
        this.a = value;
    }
}
