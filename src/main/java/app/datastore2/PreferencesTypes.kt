package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences.Key

/**
 * The store's preferences are the library's own, so edits made here or through the library's edit
 * reach the same store and the same readers.
 */
typealias Preferences = androidx.datastore.preferences.core.Preferences
typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences

/** A mutable copy of [preferencesMap]; [startFrozen] freezes it at once. */
fun MutablePreferences(preferencesMap: Map<Key<*>, Any>, startFrozen: Boolean?): MutablePreferences {
    val preferences = androidx.datastore.preferences.core.mutablePreferencesOf()
    for ((key, value) in preferencesMap) {
        @Suppress("UNCHECKED_CAST")
        preferences[key as Key<Any>] = value
    }
    if (startFrozen == true) preferences.frozen.set(true)
    return preferences
}

/** Setting it to true freezes the preferences, after which they can no longer be edited. */
val MutablePreferences.frozen: Freezer
    get() = Freezer(this)

class Freezer(private val preferences: MutablePreferences) {
    fun set(frozen: Boolean) {
        if (frozen) Freezing.freeze(preferences)
    }
}

/** [edit] with the store as its first argument. */
suspend fun edit(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    dataStore.edit(transform)
