/*
 * Exposes the preference keys held by DataStoreKt as top-level properties and offers two forms of
 * access to its preference store. Each getter reads DataStoreKt on every access rather than
 * caching the key.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.datastore2.PreferenceDataStore

// The keys of DataStoreKt, for the Kotlin readers and writers in this package.
val lastAyahKey: Preferences.Key<Int> get() = DataStoreKt.lastAyahKey
/**
 * lastSurahObjectKey, below, is the key SurahObjectFlow reads, with an empty-string default.
 */
val lastSurahKey: Preferences.Key<String> get() = DataStoreKt.lastSurahKey
val lastSurahObjectKey: Preferences.Key<String> get() = DataStoreKt.lastSurahObjectKey
/**
 * Read by ReciterFlow, with -1 standing for not chosen.
 */
val ayahNumberRepKey: Preferences.Key<Int> get() = DataStoreKt.ayahNumberRepKey
val reciterCheckKey: Preferences.Key<Boolean> get() = DataStoreKt.reciterCheckKey
/**
 * Written by NotificationFlagEdit.
 */
val notificationKey: Preferences.Key<Boolean> get() = DataStoreKt.notificationKey
/**
 * Written by AddHasanatUpdate with an already summed total.
 */
val hasanatNumKey: Preferences.Key<Int> get() = DataStoreKt.hasanatNumKey
val rateAppShownKey: Preferences.Key<Boolean> get() = DataStoreKt.rateAppShownKey
/**
 * Read by HasanatFlow, which falls back to ar.alafasy.
 */
val reciterIdKey: Preferences.Key<String> get() = DataStoreKt.reciterIdKey
val arabicTextHiddenKey: Preferences.Key<Boolean> get() = DataStoreKt.arabicTextHiddenKey

/** The app's one preferences store. */
fun getDataStore(context: Context): PreferenceDataStore = DataStoreKt.getDataStore(context)

/**
 * Both functions would compile to the same static getDataStore(Context), so the extension is
 * renamed on the JVM to avoid the clash.
 */
@JvmName("dataStoreOf")
fun Context.getDataStore(): PreferenceDataStore = DataStoreKt.getDataStore(this)
