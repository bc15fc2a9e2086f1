/*
 * Gives the ayah screen the stored preferences it needs, as flows or LiveData, and writes the last
 * read ayah and surah back to the same store.
 */
package common

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.datastore.PreferenceFlows
import app.datastore.arabicTextHiddenKey
import app.datastore.lastAyahKey
import app.datastore.lastSurahKey
import androidx.datastore.preferences.core.emptyPreferences
import app.datastore2.PreferenceDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/** The ayah screen's view of the store: PreferenceFlows' flows under its own names. */
class DataStoreManager(private val store: PreferenceDataStore) {
    private val flows = PreferenceFlows(store)
    val totalHasanat: Flow<Int> = flows.hasanatFlow
    @JvmField val hasanatPointsFlow: Flow<Int> = flows.hasanatFlow
    /** The chosen reciter's audio edition. */
    val selectedReciter: LiveData<String> = flows.reciterIdFlow.asLiveData()
    val repetition: Flow<Int> = flows.recitationRepeatFlow
    val lastReadAyah: Flow<Int> = flows.ayahFlow
    /**
     * Reads the flag straight from the store. An IOException on read yields empty preferences and
     * so false, as does a missing key; other exceptions propagate.
     */
    val arabicTextHidden: Flow<Boolean> = store.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[arabicTextHiddenKey] ?: false }

    /**
     * Overwrites any earlier value under lastAyahKey and returns after the edit.
     */
    suspend fun saveLastReadAyah(context: Context, ayah: Int) {
        store.edit { it[lastAyahKey] = ayah }
    }

    suspend fun saveLastReadSurah(context: Context, surah: String) {
        store.edit { it[lastSurahKey] = surah }
    }
}
