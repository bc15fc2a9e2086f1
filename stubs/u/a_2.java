// Hands on to androidx.compose.foundation.layout.Arrangement: Start (b), Top (c), Center (e), SpaceBetween (f); j_2 is Arrangement.Vertical, d_2 Arrangement.Horizontal.
package u;

import androidx.compose.foundation.layout.Arrangement;

public final class a_2 {
    public static final d_2 b = new d_2(Arrangement.INSTANCE.getStart());
    public static final j_2 c = new j_2(Arrangement.INSTANCE.getTop());
    public static final j_2 e = new j_2(Arrangement.INSTANCE.getCenter());
    public static final d_2 f = new d_2(Arrangement.INSTANCE.getSpaceBetween());

    public static final class j_2 {
        public final Arrangement.Vertical real;

        public j_2(Arrangement.Vertical real) {
            this.real = real;
        }
    }

    public static final class d_2 {
        public final Arrangement.Horizontal real;

        public d_2(Arrangement.Horizontal real) {
            this.real = real;
        }
    }
}
