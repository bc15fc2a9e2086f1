/*
 * One Observer type used by four screens, with kind choosing which fragment target is cast to and
 * what the value means. Kind 0 applies an Integer repetition setting to an AyahFragment. Kind 1
 * starts a further observation on a NotificationFragment's LiveData, and kind 2 navigates a
 * RepetitionFragment according to a Boolean. Any other kind shows a surah number on a
 * ListSurahFragment and observes the surah flow. The target must match kind, otherwise the cast
 * throws ClassCastException.
 */
package app.ayah;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.datastore.SharedUtils;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import app.binding.FragmentAyahBinding;
import app.binding.ListSurahBinding;
import app.notification.ResultHandler;

public final class FragmentStateObserver implements Observer {
    public final int kind;
    public final Fragment target;

    public FragmentStateObserver(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AyahFragment this$0 = (AyahFragment) target;
                Integer value2 = (Integer) value;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Throws on a null value before any field changes.
                Intrinsics.checkNotNullExpressionValue(value2, "it");
                // repetitionCount is the countdown that PlaybackCompletionListener decrements,
                // while defaultRepetitions keeps the chosen setting so a 0 can still be recognised
                // once counting starts.
                this$0.repetitionCount = value2;
                this$0.defaultRepetitions = value2;
                FragmentAyahBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                // A stored 0 (no end) is shown as an infinity sign.
                binding.tvRepetitions.setText(value2 == 0 ? "\u221E" : String.valueOf(value2));
                // prefetchThreshold limits replays in PlaybackCompletionListener, and 0 maps to
                // Integer.MAX_VALUE so the ayah keeps repeating. Example: a setting of 3 allows
                // replays while the play count is below 3.
                this$0.prefetchThreshold = value2 == 0 ? Integer.MAX_VALUE : value2.intValue();
                return;
            }
            case 1: {
                NotificationFragment this$0 = (NotificationFragment) target;
                Integer value2 = (Integer) value;
                int i = NotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.lifecycle.j_2 liveData = this$0.preferenceFirstTimeCheckReciterLiveData;
                // The lateinit property must be assigned before this emission arrives; otherwise
                // this throws UninitializedPropertyAccessException.
                if (liveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceFirstTimeCheckReciterLiveData");
                    throw null;
                }
                // ResultHandler receives the Integer from this emission together with the
                // fragment, so it can combine it with the value it gets from this LiveData.
                SharedUtils.observeOnce(
                        liveData,
                        this$0.C(),
                        new ResultHandler(this$0, 0, value2)
                );
                return;
            }
            case 2: {
                RepetitionFragment this$0 = (RepetitionFragment) target;
                Boolean value2 = (Boolean) value;
                int i = RepetitionFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // navigate throws IllegalArgumentException when the action isn't available from
                // the current destination, for example after an earlier emission already navigated
                // away. That case is reported in a short toast instead of crashing.
                try {
                    NavController navController;
                    int actionId;
                    // The reciter screen is chosen only when Intrinsics.areEqual matches value2 against
                    // Boolean.FALSE. Every other outcome goes to the surah list.
                    if (Intrinsics.areEqual(value2, Boolean.FALSE)) {
                        navController = NavHostFragment.findNavController(this$0);
                        actionId = R.id.action_repetitionFragment_to_reciterFromSplashFragment;
                    } else {
                        navController = NavHostFragment.findNavController(this$0);
                        actionId = R.id.action_repetitionFragment_to_listSurahFragment;
                    }
                    // The null argument bundle gives the destination no arguments.
                    navController.navigate(actionId, null);
                    return;
                } catch (IllegalArgumentException e) {
                    Toast.makeText(this$0.d0(), new StringBuilder("Navigation Error: ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                ListSurahFragment this$0 = (ListSurahFragment) target;
                Integer surahNumber = (Integer) value;
                int i = ListSurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ListSurahBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                // A null surahNumber is shown as the text "null", because String.valueOf takes the
                // Integer as an Object.
                binding.tvSurahNumber.setText(String.valueOf(surahNumber));
                // ResultHandler is given the surah number just shown, together with whatever the
                // surah flow from the data store emits.
                SharedUtils.observeOnce(
                        (androidx.lifecycle.LiveData) androidx.lifecycle.n_2.e(this$0.getDataStore().surahFlow, null, 3),
                        this$0.C(),
                        new ResultHandler(this$0, surahNumber)
                );
                return;
            }
        }
    }
}
