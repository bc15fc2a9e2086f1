// Adapter: hands on to androidx.core.os.HandlerCompat.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
