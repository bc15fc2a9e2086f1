// Stand-in for the analytics client-event callback that app.firebase.SettingsHolder implements.
package measurement;

import android.os.Bundle;

public interface EventSink {
    void logClientEvent(String name, Bundle bundle);
}
