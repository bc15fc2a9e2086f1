// Hands on to androidx.compose.ui.graphics.Shape: holds the real shape.
package s0;

import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public final Shape real;

    public f0_2(Shape real) {
        this.real = real;
    }
}
