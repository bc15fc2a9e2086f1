// Hands on to androidx.compose.ui.graphics.SolidColor(Color).
package s0;

import androidx.compose.ui.graphics.SolidColor;

import composeadapters.Reflect;

public final class j0_2 {
    public final SolidColor real;

    public j0_2(long color) {
        this.real = (SolidColor) Reflect.make(SolidColor.class, color, null);
    }
}
