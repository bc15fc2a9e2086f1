package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import data.SetFlagValue
import data.getDataStore
import androidx.datastore.preferences.core.edit

/**
 * Writes false through SetFlagValue. requireContext throws if the fragment is no longer attached.
 */
suspend fun setFlagCoroutine(fragment: ListSurahFragment) {
    // Reading the property fails early if the data store was never set up.
    fragment.dataStore
    val context = fragment.requireContext()
    context.getDataStore.edit(SetFlagValue(false, null))
}
