// Hands on to androidx.compose.ui.graphics.BlendModeColorFilterHelper (package-private): BlendModeColorFilter(color, blendMode).
package s0;

import android.graphics.ColorFilter;

import composeadapters.Reflect;

public final class l {
    public static final l a = new l();

    public ColorFilter a(long color, int blendMode) {
        try {
            Class<?> helper = Class.forName("androidx.compose.ui.graphics.BlendModeColorFilterHelper");
            Object instance = helper.getField("INSTANCE").get(null);
            return (ColorFilter) Reflect.call(helper, instance, "BlendModeColorFilter-xETnrds", color, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
