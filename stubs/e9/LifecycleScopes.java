// Hands on to androidx.datastore.preferences.core.PreferencesKeys.
package e9;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LifecycleScopes {
    public static Preferences.Key<Boolean> d(String name) {
        return PreferencesKeys.booleanKey(name);
    }
}
