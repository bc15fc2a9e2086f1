package data

import app.datastore.lastSurahObjectKey
import app.datastore.rateAppShownKey
import app.datastore2.MutablePreferences

/** Edit block: stores the last opened surah as [json]. */
class SaveSurahJsonData(private val json: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[lastSurahObjectKey] = json
    }
}

/** Edit block: stores whether the rate-app prompt is still due. */
class SetFlagValue(private val flag: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[rateAppShownKey] = flag
    }
}
