// Hands on to androidx.compose.foundation.layout.SizeKt.sizeIn(minWidth, minHeight, maxWidth, maxHeight) (SizeModifier).
package u;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import composeadapters.Reflect;

public final class b0 extends n0.h_2 {
    public b0(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        super((Modifier) Reflect.call(SizeKt.class, null, "sizeIn-qDBjuR0", Modifier.Companion, minWidth, minHeight, maxWidth, maxHeight));
    }
}
