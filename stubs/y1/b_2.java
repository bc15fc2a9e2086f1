// Hands on to androidx.compose.ui.unit.Density: holds the real value.
package y1;

import androidx.compose.ui.unit.Density;

public final class b_2 {
    public final Density real;

    public b_2(Object real) {
        this.real = (Density) real;
    }

    /** Density.toPx(dp). */
    public float P(float dp) {
        return dp * real.getDensity();
    }
}
