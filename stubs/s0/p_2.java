// Hands on to androidx.compose.ui.graphics.Color: the boxed colour value and the Black (b), Gray (c) and Unspecified (g) constants.
package s0;

import androidx.compose.ui.graphics.Color;

import composeadapters.Reflect;

public final class p_2 {
    public static final long b = constant("getBlack-0d7_KjU");
    public static final long c = constant("getGray-0d7_KjU");
    public static final long g = constant("getUnspecified-0d7_KjU");

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    private static long constant(String getter) {
        return (Long) Reflect.call(Color.Companion.class, Color.Companion, getter);
    }

    /** Color.equals-impl0(first, second). */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** The real boxed Color. */
    public Color box() {
        return (Color) Reflect.call(Color.class, null, "box-impl", a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
