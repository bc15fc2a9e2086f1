// Hands on to androidx.compose.ui.unit.LayoutDirection: holds the real value.
package y1;

import androidx.compose.ui.unit.LayoutDirection;

public final class i_2 {
    public final LayoutDirection real;

    public i_2(Object real) {
        this.real = (LayoutDirection) real;
    }
}
