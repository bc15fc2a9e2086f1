package app.datastore2;

import androidx.datastore.preferences.core.MutablePreferences;

/** Reaches MutablePreferences.freeze, which Kotlin code outside the library cannot call. */
final class Freezing {
    static void freeze(MutablePreferences preferences) {
        preferences.freeze$datastore_preferences_core();
    }
}
