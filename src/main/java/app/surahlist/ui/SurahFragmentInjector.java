/*
 * Injection target that the Hilt component is cast to, for ListSurahFragment.
 */
package app.surahlist.ui;

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

public interface SurahFragmentInjector {
   void inject(ListSurahFragment fragment);

}
