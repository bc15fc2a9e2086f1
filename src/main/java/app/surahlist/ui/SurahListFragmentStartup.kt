/*
 * Suspends in SharedUtils.logScreenView, so it must run in a coroutine while the fragment is
 * attached, because requireContext throws otherwise.
 */
package app.surahlist.ui

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment
import app.datastore.SharedUtils
import datastore.getDataStore

/**
 * Logs a screen view for [ListSurahFragment] under its class name.
 */
class SurahListFragmentStartup(private val fragment: ListSurahFragment) {
    suspend operator fun invoke() {
        // javaClass gives the runtime class, so a subclass logs its own name.
        SharedUtils.logScreenView(
            sharedPref = getDataStore(fragment.requireContext()),
            screenName = fragment.javaClass.simpleName,
            context = fragment.requireContext()
        )
    }
}
