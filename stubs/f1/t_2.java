// Hands on to androidx.compose.ui.layout.MeasurePolicy: holds the real policy.
package f1;

import androidx.compose.ui.layout.MeasurePolicy;

public class t_2 {
    public final MeasurePolicy real;

    public t_2(MeasurePolicy real) {
        this.real = real;
    }
}
