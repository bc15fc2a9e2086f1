// Hands on to kotlin.text.StringsKt.
package af;

import kotlin.text.StringsKt;

public final class i_2 {
    public static CharSequence L0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean A0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
