// Adapter: hands on to androidx.core.widget.EdgeEffectCompat (its Android 12 create, getDistance and onPullDistance).
package r;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class f_2 {
    public static final class a {
        public static EdgeEffect a(Context context, AttributeSet attrs) {
            return EdgeEffectCompat.create(context, attrs);
        }

        public static float b(EdgeEffect effect) {
            return EdgeEffectCompat.getDistance(effect);
        }

        public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
            return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement);
        }
    }
}
