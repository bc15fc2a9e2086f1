// Adapter: hands on to androidx.work.Logger (WorkManager's log tags).
package l4;

import androidx.work.Logger;

public final class j_2 {
    /** Logger.tagWithPrefix: the tag with WorkManager's "WM-" prefix. */
    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
