package clicks

import android.view.View
import app.binding.ListSurahBinding

/** The surah list's search button (kind 5): shows the search field and its close button in place of the title. */
class ClickListener(private val kind: Int, private val binding: ListSurahBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.memoriseQuranTxt.visibility = View.GONE
        binding.searchBtn.visibility = View.GONE
        binding.searchSurah.visibility = View.VISIBLE
        binding.closeSearchBtn.visibility = View.VISIBLE
        binding.searchSurah.requestFocus()
    }
}
