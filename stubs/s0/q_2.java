// Hands on to androidx.compose.ui.graphics.ColorFilter(android.graphics.ColorFilter).
package s0;

import androidx.compose.ui.graphics.ColorFilter;

public final class q_2 {
    public final ColorFilter real;

    public q_2(android.graphics.ColorFilter filter) {
        this.real = new ColorFilter(filter);
    }
}
