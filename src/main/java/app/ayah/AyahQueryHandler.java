/*
 * Stores each received string as the reciter of the fragment's AyahListViewModel. No view is
 * touched, and the value is only kept for later use by the view model.
 */
package app.ayah;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahListViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AyahQueryHandler extends se.j_2 implements re.l {
    public final AyahFragment fragment;

    public AyahQueryHandler(AyahFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object value) {
        String query = (String) value;
        AyahFragment this$0 = fragment;

        int i = AyahFragment.INITIAL_INDEX;
        AyahListViewModel ayahListViewModel = this$0.getAyahListViewModel();
        // Throws if the value is null, so a null never reaches reciter.
        Intrinsics.checkNotNullExpressionValue(query, "it");

        ayahListViewModel.reciter = query;

        return Unit.INSTANCE;
    }
}
