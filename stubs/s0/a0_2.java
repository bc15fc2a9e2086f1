// Hands on to androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().
package s0;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class a0_2 {
    public static final f0_2 a = new f0_2(RectangleShapeKt.getRectangleShape());
}
