/*
 * Composable body for the reciter picker inside ReciterFragment. It draws reciterScreen over the
 * fragment's dataStore2 and passes a NavigateUp callback that goes back one screen.
 */
package compose;

import androidx.navigation.fragment.NavHostFragment;

import c0.g_2;

import com.evvoza.memorisequran.quranfeature.presentation.ui.reciters.reciterfragment.ReciterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import reciter.ReciterScreenKt;

/**
 * The drawer's reciter screen: the picker over the fragment's store, its header going back to
 * where the drawer was opened.
 */
public final class ReciterComposeContent extends Lambda implements Function2 {
    public final ReciterFragment fragment;

    public ReciterComposeContent(ReciterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed masked with 11 is exactly 2 (for example changed = 2) and composer.q() is
        // true, composer.t() runs instead of drawing. With changed = 3 the mask gives 3, so the
        // screen is always drawn.
        if ((changed & 11) == 2 && composer.q()) {
            composer.t();
        } else {
            ReciterScreenKt.reciterScreen(fragment.dataStore2, new NavigateUp(fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** Header tap: back to the previous screen. */
    public static final class NavigateUp extends Lambda implements re.a_2 {
        public final ReciterFragment fragment;

        public NavigateUp(ReciterFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object I() {
            // navigateUp returns to the previous destination of the fragment's navigation
            // controller.
            NavHostFragment.findNavController(fragment).navigateUp();
            return Unit.INSTANCE;
        }
    }
}
