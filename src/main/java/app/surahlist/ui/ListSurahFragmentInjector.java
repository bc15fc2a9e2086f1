package app.surahlist.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Puts SurahFragmentInjector on the fragment component that ComponentFragment (ListSurahFragment's
 * Hilt base) casts to it: Dagger makes inject the fragment's members injection.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ListSurahFragmentInjector extends SurahFragmentInjector {
}
