/*
 * Records each state string on the fragment and acts on two values. "CREATED" launches
 * StopPlayerTask in the lifecycle scope. "DESTROYED" clears bookmarkedAyahs and moves to the next
 * card when the surah has one. Any other string is only stored.
 */
package app.ayah;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AyahStateHandler extends se.j_2 implements re.l {
    public final AyahFragment fragment;

    public AyahStateHandler(AyahFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object value) {
        String state = (String) value;
        AyahFragment fragment = this.fragment;
        // Throws on a null value before fragment.state is changed.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        fragment.state = state;
        if (Intrinsics.areEqual(state, "CREATED")) {
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new StopPlayerTask(this.fragment, null)
            );
        } else if (Intrinsics.areEqual(state, "DESTROYED")) {
            this.fragment.bookmarkedAyahs.clear();
            // Example: with 7 ayahs and selectedIndex 5, 6 < 7 so the fragment moves to index 6;
            // at selectedIndex 6 nothing moves.
            if (this.fragment.selectedIndex + 1 < this.fragment.getSurahArgs().dataUiModel.getNumberOfAyahsInt()) {
                // An IndexOutOfBoundsException from moveToIndex is caught and dropped, leaving the
                // current card in place.
                try {
                    AyahFragment fragment2 = this.fragment;
                    fragment2.moveToIndex(fragment2.selectedIndex + 1);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
