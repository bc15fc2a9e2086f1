/*
 * Drives the ayah list screen from each Resource of loaded ayahs. Error shows the refresh button
 * and the error text, hides the progress bar and also toasts the message. Loading hides refresh
 * and error and shows the progress bar. Success hides all three, appends the new ayahs to the
 * fragment's ayahs list, submits a copy to the adapter and, on the first successful load only,
 * moves to index 0. Each Success adds to the list rather than replacing it.
 */
package app.ayah;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.FragmentAyahBinding;
import common.Resource;
import common.ErrorMessage;
import app.adapter.AyahListAdapter;

import com.evvoza.memorisequran.quranfeature.presentation.model.AyahDataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahResponseUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AyahResultHandler extends se.j_2 implements re.l {
    public final AyahFragment fragment;

    public AyahResultHandler(AyahFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object value) {
        Resource ayahState = (Resource) value;

        if (ayahState instanceof Resource.Error) {
            // Each step reads fragment.binding again and checks it; any null binding makes
            // checkNotNull throw before the remaining views change.
            final FragmentAyahBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View refreshBtn = binding.refreshBtn;
            Intrinsics.checkNotNullExpressionValue(refreshBtn, "binding.refreshBtn");
            refreshBtn.setVisibility(View.VISIBLE);
            FragmentAyahBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View tvError = binding2.tvError;
            Intrinsics.checkNotNullExpressionValue(tvError, "binding.tvError");
            tvError.setVisibility(View.VISIBLE);
            FragmentAyahBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            TextView textView2 = binding3.tvError;
            // A null errorMessage sets the text to null, which a TextView displays as empty.
            ErrorMessage errorMessage = ayahState.errorMessage;
            textView2.setText(errorMessage != null ? errorMessage.toText(fragment.d0()) : null);
            FragmentAyahBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            View prLoading = binding4.prLoading;
            Intrinsics.checkNotNullExpressionValue(prLoading, "binding.prLoading");
            prLoading.setVisibility(View.GONE);
            Context context = fragment.d0();
            ErrorMessage errorMessage2 = ayahState.errorMessage;
            // The same message appears twice, in tvError and in a short toast; with a null message
            // the toast is shown with no text.
            Toast.makeText(context, errorMessage2 != null ? errorMessage2.toText(fragment.d0()) : null, Toast.LENGTH_SHORT).show();
        } else if (ayahState instanceof Resource.Loading) {
            FragmentAyahBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            View refreshBtn2 = binding5.refreshBtn;
            Intrinsics.checkNotNullExpressionValue(refreshBtn2, "binding.refreshBtn");
            refreshBtn2.setVisibility(View.GONE);
            FragmentAyahBinding binding6 = fragment.binding;
            Intrinsics.checkNotNull(binding6);
            View tvError2 = binding6.tvError;
            Intrinsics.checkNotNullExpressionValue(tvError2, "binding.tvError");
            tvError2.setVisibility(View.GONE);
            FragmentAyahBinding binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            View prLoading2 = binding7.prLoading;
            Intrinsics.checkNotNullExpressionValue(prLoading2, "binding.prLoading");
            prLoading2.setVisibility(View.VISIBLE);
        } else if (ayahState instanceof Resource.Success) {
            FragmentAyahBinding binding8 = fragment.binding;
            Intrinsics.checkNotNull(binding8);
            View refreshBtn3 = binding8.refreshBtn;
            Intrinsics.checkNotNullExpressionValue(refreshBtn3, "binding.refreshBtn");
            refreshBtn3.setVisibility(View.GONE);
            FragmentAyahBinding binding9 = fragment.binding;
            Intrinsics.checkNotNull(binding9);
            View tvError3 = binding9.tvError;
            Intrinsics.checkNotNullExpressionValue(tvError3, "binding.tvError");
            tvError3.setVisibility(View.GONE);
            FragmentAyahBinding binding10 = fragment.binding;
            Intrinsics.checkNotNull(binding10);
            View prLoading3 = binding10.prLoading;
            Intrinsics.checkNotNullExpressionValue(prLoading3, "binding.prLoading");
            prLoading3.setVisibility(View.GONE);

            // Appending in place keeps earlier ayahs, and ayahs that arrive twice appear twice.
            ArrayList ayahs = fragment.ayahs;
            AyahResponseUiModel data = (AyahResponseUiModel) ayahState.data;
            AyahDataUiModel ayahData;
            List newItemList = data != null && (ayahData = data.getData()) != null ? ayahData.getAyahs() : null;
            // A null at any level of the payload is replaced with an empty list before appending.
            if (newItemList == null) {
                newItemList = CollectionsKt.emptyList();
            }
            ayahs.addAll(newItemList);

            AyahListAdapter adapter = (AyahListAdapter) fragment.adapterLazy.getValue();
            // The adapter gets a copy rather than ayahs itself, so later additions to ayahs don't
            // change the list the adapter already holds.
            List ayahList = CollectionsKt.toList(fragment.ayahs);
            adapter.submitList(ayahList);

            AyahFragment t = fragment;
            // isFirstLoad is cleared after the first move, so later successes keep the current
            // card.
            if (t.isFirstLoad) {
                t.moveToIndex(0);
                fragment.isFirstLoad = false;
            }
        }
        return Unit.INSTANCE;
    }
}
