// Stand-in for a Bundle callback that app.firebase.SettingsHolder implements.
package tasks;

import android.os.Bundle;

public interface SettingsListener {
    void onBundle(Bundle bundle);
}
