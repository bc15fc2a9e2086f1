// Stand-in for the analytics measurement client (not rebuilt): app.firebase.SettingsHolder.logClientEvent hands its "_err" event to it, and it only logs the event.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsClient {
    public final Service service = new Service();

    public static final class Service {
        /** The measurement service's time source; SettingsHolder only checks that it is set. */
        public final Object clock = new Object();
    }

    /** The two flags are the measurement service's own; nothing is sent. */
    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestampMillis) {
        Log.d("FA", origin + " event " + name + " at " + timestampMillis + ": " + params);
    }
}
