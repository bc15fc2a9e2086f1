/*
 * Lets one Observer class serve many LiveData sources: onChanged passes each emitted value,
 * unmodified and unchecked, to callback.d. Each of the fourteen branches of the switch, cases 0 to
 * 12 and the default, ends in that same call after checking callback for null. As a result, kind
 * never changes what happens to the value.
 */
package app.ayah;

import androidx.lifecycle.Observer;

import app.datastore.SingleLiveEvent;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.hasanatdetails.HasanatDetails;
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFromListFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;
import kotlin.jvm.internal.Intrinsics;

// Forwards every observed value to the callback; the kind only tells which screen created it.
public final class CallbackObserver implements Observer {
    /**
     * Any int is accepted; values outside 0 to 12 take the default branch, which forwards in the
     * same way.
     */
    public final int kind;
    /**
     * Not checked at construction; a null callback is only detected, and thrown on, the first time
     * a value arrives.
     */
    public final re.l callback;

    public CallbackObserver(int kind, re.l callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                // Throws if callback is null; the emitted value itself may be null and is passed
                // through as it is.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 1: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 2: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 3: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 4: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 5: {
                re.l tmp0 = callback;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 6: {
                re.l tmp0 = callback;
                int i = HasanatDetails.defaultCode;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 7: {
                re.l tmp0 = callback;
                int i = RepetitionFromListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 8: {
                re.l tmp0 = callback;
                int i = ListSurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 9: {
                re.l tmp0 = callback;
                int i = ListSurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 10: {
                re.l tmp0 = callback;
                int i = ListSurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            case 11: {
                re.l tmp0 = callback;
                int i = ListSurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            // Case 12 reads no screen constant, unlike the other branches, but forwards the value
            // identically.
            case 12: {
                re.l tmp0 = callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
            default: {
                re.l tmp0 = callback;
                int i = SingleLiveEvent.INITIAL_VERSION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.d(value);
                return;
            }
        }
    }
}
