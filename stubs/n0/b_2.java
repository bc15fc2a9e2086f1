// Hands on to androidx.compose.ui.Alignment and Alignment.Horizontal (a_2): hold the real values.
package n0;

import androidx.compose.ui.Alignment;

public class b_2 {
    public final Alignment real;

    public b_2(Alignment real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    public static final class a_2 {
        public final Alignment.Horizontal real;

        public a_2(Alignment.Horizontal real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
