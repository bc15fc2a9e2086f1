package actions

import android.view.View
import app.binding.ListSurahBinding
import app.notification.ResultHandler
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment
import data.observeOnce
import androidx.lifecycle.asLiveData
import json.JsonConverter

/**
 * The surah list's actions: kind 1 (the continue card) opens the last surah stored as JSON through
 * ResultHandler; kind 2 (the close button) closes the search, and clearing the text restores the whole list.
 */
class SurahActionListener(private val fragment: ListSurahFragment, private val kind: Int, private val extra: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            fragment.dataStore.savedSurahJson.asLiveData()
                .observeOnce(fragment.viewLifecycleOwner, ResultHandler((extra as JsonConverter).gson, 2, fragment))
            return
        }
        val binding = extra as ListSurahBinding
        binding.searchSurah.setText("")
        binding.searchSurah.visibility = View.GONE
        binding.closeSearchBtn.visibility = View.GONE
        binding.searchBtn.visibility = View.VISIBLE
        binding.memoriseQuranTxt.visibility = View.VISIBLE
    }
}
