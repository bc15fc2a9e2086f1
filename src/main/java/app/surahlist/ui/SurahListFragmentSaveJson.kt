package app.surahlist.ui

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment
import datastore.SurahJsonEdit
import datastore.getDataStore
import preferences.edit

/**
 * Stores the surah [json] in the data store of the fragment's context.
 */
class SurahListFragmentSaveJson(
    private val fragment: ListSurahFragment,
    private val json: String
) {
    suspend operator fun invoke() {
        // i0() runs before the write, so it still happens if the edit fails.
        fragment.i0()
        edit(getDataStore(fragment.requireContext()), SurahJsonEdit(json, null))
    }
}
