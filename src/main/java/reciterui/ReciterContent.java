/*
 * Composable body for the first-run reciter picker in ReciterFromSplashFragment. It draws
 * reciterScreen over the fragment's dataStore and passes a ToSurahList callback that moves on to
 * the surah list.
 */
package reciterui;

import androidx.navigation.fragment.NavHostFragment;

import c0.g_2;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.reciters.reciterfromsplash.ReciterFromSplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import reciter.ReciterScreenKt;

/**
 * The first-run reciter screen: the picker over the fragment's store, its header moving on to the
 * surah list.
 */
public final class ReciterContent extends Lambda implements Function2 {
    public final ReciterFromSplashFragment fragment;

    public ReciterContent(ReciterFromSplashFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same check as the drawer's picker: changed & 11 equal to 2, with composer.q() true,
        // calls composer.t() and draws nothing. changed = 6 also gives 2.
        if ((changed & 11) == 2 && composer.q()) {
            composer.t();
        } else {
            ReciterScreenKt.reciterScreen(fragment.dataStore, new ToSurahList(fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** Header tap: on to the surah list. */
    public static final class ToSurahList extends Lambda implements re.a_2 {
        public final ReciterFromSplashFragment fragment;

        public ToSurahList(ReciterFromSplashFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object I() {
            // Follows the navigation action from the first-run reciter screen to the surah list,
            // pushing the list as a new destination.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_reciterFromSplashFragment_to_listSurahFragment);
            return Unit.INSTANCE;
        }
    }
}
