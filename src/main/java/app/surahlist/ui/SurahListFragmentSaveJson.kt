package app.surahlist.ui

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment
import datastore.SurahJsonEdit
import datastore.getDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the surah [json] in the data store of the fragment's context.
 */
class SurahListFragmentSaveJson(
    private val fragment: ListSurahFragment,
    private val json: String
) : suspend (CoroutineScope) -> Unit {
    /** The form FirstSurahLoader launches as a coroutine block. */
    constructor(fragment: ListSurahFragment, json: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, json)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Reading dataStore fails early if it was never set up.
        fragment.dataStore
        getDataStore(fragment.requireContext()).edit(SurahJsonEdit(json, null))
    }
}
