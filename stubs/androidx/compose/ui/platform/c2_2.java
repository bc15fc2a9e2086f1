// Hands on to androidx.compose.ui.platform.ViewConfiguration: holds the real value.
package androidx.compose.ui.platform;

public final class c2_2 {
    public final ViewConfiguration real;

    public c2_2(Object real) {
        this.real = (ViewConfiguration) real;
    }
}
