/*
 * Holds the suspended state of AyahFragment.saveLastMemorised between resumptions: label records
 * where the function stopped and result holds the value it resumes with. When resumed, i stores
 * that result, marks the call as a resumption and calls saveLastMemorised again with this object,
 * so it continues from label. The int argument passed on every resumption is 0.
 */
package app.ayah;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;

@ne.e_2(
        c = "com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment",
        f = "AyahFragment.kt",
        l = {428, 429},
        m = "saveLastMemorised"
)
public final class SaveLastMemorisedContinuation extends ne.c {
    public final AyahFragment fragment;
    public AyahFragment ayahFragment;
    public Object result;
    public int label;

    public SaveLastMemorisedContinuation(AyahFragment fragment, le.d_2<? super SaveLastMemorisedContinuation> completion) {
        super((le.d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return AyahFragment.saveLastMemorised(fragment, 0, this);
    }
}
