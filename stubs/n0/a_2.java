// Hands on to androidx.compose.ui.Alignment.Companion: TopStart (a), Center (b), Start (f), CenterHorizontally (g).
package n0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    public static final class a_3 {
        public static final b_2 a = new b_2(Alignment.Companion.getTopStart());
        public static final b_2 b = new b_2(Alignment.Companion.getCenter());
        public static final b_2.a_2 f = new b_2.a_2(Alignment.Companion.getStart());
        public static final b_2.a_2 g = new b_2.a_2(Alignment.Companion.getCenterHorizontally());
    }
}
