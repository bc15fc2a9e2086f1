package adapters

import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel

/** The same adapter as [app.adapter.SurahListAdapter], under the name the list fragment uses. */
class SurahListAdapter(listener: ItemClickListener) : app.adapter.SurahListAdapter(listener) {
    interface ItemClickListener : app.adapter.SurahListAdapter.ItemClickListener {
        override fun onItemSurahClicked(model: DataUiModel)
    }
}
