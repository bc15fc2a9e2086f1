package data

import app.datastore.PreferenceFlows
import app.datastore2.PreferenceDataStore
import kotlinx.coroutines.flow.Flow

/** The surah list's view of the store: PreferenceFlows' flows under its own names. */
class DataStoreHolder(store: PreferenceDataStore) {
    private val flows = PreferenceFlows(store)
    val resumeFlag: Flow<Int> = flows.hasanatFlow
    val ayahNumber: Flow<Int> = flows.ayahFlow
    val surahName: Flow<String> = flows.surahFlow
    @JvmField val savedSurahJson: Flow<String> = flows.reciterFlow
    @JvmField val surahFlow: Flow<Boolean> = flows.ratingFlow
}
