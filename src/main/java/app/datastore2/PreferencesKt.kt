package app.datastore2

import androidx.datastore.core.DataStore

/**
 * Edit the [Preferences] instance in the [DataStore] under an atomic transaction.
 * This cannot block, so it is suspending.
 */
public suspend fun DataStore<Preferences>.edit(
  transform: suspend (MutablePreferences) -> Unit
): Preferences {
  return this.updateData {
    // Edits go to a fresh, unfrozen copy of the current map. PreferenceDataStore freezes it after
    // it is returned.
    val mutablePreferences = MutablePreferences(it.asMap().toMutableMap(), false)
    transform(mutablePreferences)
    mutablePreferences
  }
}
