/*
 * Callback that writes a received surah name into the surah name text view; the fragment's binding
 * must be non-null when it runs.
 */
package app.surahlist.ui;

import app.binding.ListSurahBinding;

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class SurahNameObserver extends se.j_2 implements re.l {
   public final ListSurahFragment fragment;

   public SurahNameObserver(ListSurahFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object o) {
      String name = (String) o;
      ListSurahBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // A null name leaves the view empty, since setText accepts null.
      binding.surahNameText.setText(name);
      return Unit.INSTANCE;
   }
}
