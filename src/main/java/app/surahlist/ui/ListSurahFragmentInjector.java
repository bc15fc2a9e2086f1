package app.surahlist.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Puts SurahFragmentInjector on the fragment component that ComponentFragment (ListSurahFragment's
 * Hilt base) casts to it. ListSurahFragment has no injected members, so inject has nothing to do.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ListSurahFragmentInjector extends SurahFragmentInjector {
    @Override
    default void inject() {
    }
}
