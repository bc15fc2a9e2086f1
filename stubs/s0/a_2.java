// Hands on to androidx.compose.ui.graphics.AndroidBlendMode_androidKt.toPorterDuffMode(BlendMode).
package s0;

import android.graphics.PorterDuff;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;

import composeadapters.Reflect;

public final class a_2 {
    public static PorterDuff.Mode b(int blendMode) {
        return (PorterDuff.Mode) Reflect.call(AndroidBlendMode_androidKt.class, null, "toPorterDuffMode-s9anfk8", blendMode);
    }
}
