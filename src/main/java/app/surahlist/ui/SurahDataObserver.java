/*
 * Callback for each surah Resource: it takes the resource's surah list and attaches a
 * SurahSearchFilter over that list and the adapter to the search input.
 */
package app.surahlist.ui;

import app.adapter.SurahListAdapter;
import app.binding.ListSurahBinding;
import common.Resource;

import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel;

import java.util.List;
import kotlin.Unit;

public final class SurahDataObserver extends se.j_2 implements re.l {
   public final ListSurahBinding binding;
   public final SurahListAdapter adapter;

   public SurahDataObserver(ListSurahBinding binding, SurahListAdapter adapter) {
      super(1);
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final Object d(Object o) {
      SurahUiModel surah = (SurahUiModel)((Resource) o).data;
      // A Resource without data gives a null list, which the filter then passes straight to the
      // adapter on each edit.
      List surahs = surah != null ? surah.getData() : null;
      this.binding.searchInput.addTextChangedListener(new SurahSearchFilter(surahs, this.adapter));
      return Unit.INSTANCE;
   }
}
