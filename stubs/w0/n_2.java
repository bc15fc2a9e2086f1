// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType().
package w0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class n_2 {
    public static final int a = VectorKt.getDefaultFillType();
}
