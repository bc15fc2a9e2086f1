// Hands on to androidx.compose.foundation.layout.BoxKt.getDefaultBoxMeasurePolicy().
package u;

import androidx.compose.foundation.layout.BoxKt;

public final class c {
    public static final h_2 a = new h_2(BoxKt.getDefaultBoxMeasurePolicy());
}
