// Hands on to androidx.compose.ui.Modifier: holds the real modifier; a_2.s is Modifier.Companion.
package n0;

import androidx.compose.ui.Modifier;

public class h_2 {
    public final Modifier real;

    public h_2(Modifier real) {
        this.real = real;
    }

    /** Modifier.then(other). */
    public h_2 j(h_2 other) {
        return new h_2(real.then(other.real));
    }

    public static final class a_2 extends h_2 {
        public static final a_2 s = new a_2();

        private a_2() {
            super(Modifier.Companion);
        }
    }
}
