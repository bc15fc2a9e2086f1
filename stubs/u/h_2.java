// Hands on to androidx.compose.foundation.layout.BoxKt.boxMeasurePolicy(Alignment, false).
package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class h_2 extends f1.t_2 {
    public h_2(MeasurePolicy real) {
        super(real);
    }

    /**
     * propagateMinConstraints is always false here, whereas Compose's boxMeasurePolicy takes it as
     * a parameter.
     */
    public h_2(n0.b_2 alignment) {
        super(BoxKt.boxMeasurePolicy(alignment.real, false));
    }
}
