// Stand-in for a listener that app.firebase.SettingsHolder.onBundle hands each Bundle to.
package bundles;

import android.os.Bundle;

public interface BundleListener {
    void accept(Bundle bundle);
}
