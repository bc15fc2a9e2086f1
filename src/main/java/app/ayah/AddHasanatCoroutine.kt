/*
 * Adds a hasanat count to the stored preferences by running AddHasanatUpdate inside one atomic
 * DataStore edit.
 */
package app.ayah

import app.datastore.AddHasanatUpdate
import app.datastore.getDataStore
import app.datastore2.edit
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment

suspend fun AddHasanatCoroutine(fragment1: AyahFragment, hasanatsCount: Int) {
        fragment1.getDataStore()
        getDataStore(fragment1.requireContext()).edit(AddHasanatUpdate(hasanatsCount));
    }
