// Stand-in for the crash reporter's analytics event receiver that app.firebase.SettingsHolder implements.
package analytics;

import android.os.Bundle;

public interface AnalyticsObserver {
    void recordBreadcrumb(String name, Bundle bundle);
}
