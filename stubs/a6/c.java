// Hands on to dagger.hilt.internal.Preconditions.checkState.
package a6;

import dagger.hilt.internal.Preconditions;

public final class c {
    public static void h(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
