/*
 * Click handler that fetches ayahs again for one surah. onClick sets shouldObserveCards on the
 * fragment and then calls fetchAyahs with the clickFrom and surahId captured at construction.
 */
package app.ayah;

import android.view.View;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SurahClickListener implements View.OnClickListener {
    public final AyahFragment fragment;
    public final String clickFrom;
    public final String surahId;

    public SurahClickListener(AyahFragment fragment, String clickFrom, String surahId) {
        this.fragment = fragment;
        this.clickFrom = clickFrom;
        this.surahId = surahId;
    }

    @Override
    public final void onClick(View view) {
        AyahFragment this$0 = fragment;
        String clickFrom = this.clickFrom;
        String surahId = this.surahId;

        int i = AyahFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both strings are checked for null only when clicked, not when the listener is built.
        Intrinsics.checkNotNullParameter(clickFrom, "$clickFrom");
        Intrinsics.checkNotNullParameter(surahId, "$surahId");

        // Set before fetchAyahs, so the flag is already true while that call runs.
        this$0.shouldObserveCards = true;
        this$0.fetchAyahs(clickFrom, surahId);
    }
}
