package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ayah.FragmentStateObserver
import app.datastore.DataStoreKt
import app.datastore.SaveAyahNumberRep
import app.datastore.SharedUtils
import app.datastore2.MutablePreferences
import app.datastore2.edit
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFragment
import kotlinx.coroutines.launch

/**
 * The first-run repetition screen's start button (kind 4, the only one): stores the count shown,
 * then FragmentStateObserver's kind 2 opens the reciter screen or the surah list.
 */
class ClickListener(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: RepetitionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val count = fragment.binding!!.label.text.toString().toInt()
        fragment.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            edit(DataStoreKt.getDataStore(fragment.requireContext()), SaveAyahNumberRep(count, null) as suspend (MutablePreferences) -> Unit)
            SharedUtils.run { fragment.stateLiveData.observeOnce(fragment.C(), FragmentStateObserver(2, fragment)) }
        }
    }
}
