// Hands on to Modifier.then (D8's desugared default-method companion).
package gd;

import n0.h_2;

public final class b_2 {
    public static h_2 a(h_2 first, h_2 second) {
        return first.j(second);
    }
}
