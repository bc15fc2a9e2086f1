/*
 * Records a screen-view event for the ayah fragment by passing its data store, runtime class
 * simple name and context to SharedUtils.
 */
package app.ayah

import app.datastore.SharedUtils
import app.datastore.getDataStore
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment

class FragmentNameLogTask(private val fragment: AyahFragment) {
    suspend operator fun invoke() {
        val dataStore = fragment.requireContext().getDataStore()
        SharedUtils.logScreenView(dataStore, fragment.javaClass.simpleName, fragment.requireContext())
    }
}
