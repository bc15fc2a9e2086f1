// Hands on to androidx.compose.foundation.layout.PaddingKt.padding(start, top, end, bottom).
package u;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import composeadapters.Reflect;

public final class o_2 extends n0.h_2 {
    public o_2(float start, float top, float end, float bottom) {
        // This always pads a bare Modifier.Companion and cannot extend a caller's modifier chain.
        super((Modifier) Reflect.call(PaddingKt.class, null, "padding-qDBjuR0", Modifier.Companion, start, top, end, bottom));
    }
}
