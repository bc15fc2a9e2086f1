/*
 * Handles two buttons of the repetition screen opened from the list. Kind 0 only navigates up. Any
 * other kind reads the count from the title, writes it to the preference store in the fragment's
 * lifecycle scope, and navigates up once that write has finished.
 */
package repetitionui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.datastore.DataStoreKt
import app.datastore.SaveAyahNumberRep
import app.datastore2.MutablePreferences
import app.datastore2.edit
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFromListFragment
import kotlinx.coroutines.launch

/** The drawer's repetition screen: kind 0 is the back arrow; kind 1, the start button, stores the count shown, then goes back. */
class ListClickListener(private val fragment: RepetitionFromListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.findNavController().navigateUp()
            return
        }
        // toInt throws NumberFormatException if the title is not a whole number.
        val count = fragment.binding!!.title.text.toString().toInt()
        fragment.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            edit(DataStoreKt.getDataStore(fragment.requireContext()), SaveAyahNumberRep(count, null) as suspend (MutablePreferences) -> Unit)
            // Navigating only after edit returns means the count is stored before the list screen
            // shows.
            fragment.findNavController().navigateUp()
        }
    }
}
