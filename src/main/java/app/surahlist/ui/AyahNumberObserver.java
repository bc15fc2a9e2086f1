/*
 * Callback for an ayah number: it formats the number into the fragment's ayah_number string,
 * resolved through A(), and shows it in the ayah number text view.
 */
package app.surahlist.ui;

import app.binding.ListSurahBinding;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class AyahNumberObserver extends se.j_2 implements re.l {
   public final ListSurahFragment fragment;

   public AyahNumberObserver(ListSurahFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object o) {
      Integer number = (Integer) o;
      ListSurahBinding binding = this.fragment.binding;
      // The binding must still be set when this runs, or the null check throws.
      Intrinsics.checkNotNull(binding);
      binding.ayahNumberText.setText(this.fragment.A().getString(R.string.ayah_number, number));
      return Unit.INSTANCE;
   }
}
