// Hands on to androidx.datastore.preferences.core.PreferencesFactory.createEmpty (emptyPreferences()).
package app.util;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

public final class ViewFinder {
    public static Preferences emptyPreferences() {
        return PreferencesFactory.createEmpty();
    }
}
