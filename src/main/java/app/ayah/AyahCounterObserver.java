/*
 * Receives the stored hasanat total, adds the points of one playback to it, shows the sum in
 * tvCounter and launches AddHasanatCoroutine with that sum. PlaybackCompletionListener creates one
 * per completed playback.
 */
package app.ayah;

import androidx.lifecycle.Observer;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;

import app.binding.FragmentAyahBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AyahCounterObserver implements Observer {
    public final AyahFragment fragment;
    /**
     * Points added to the received value; PlaybackCompletionListener passes the fragment's
     * hasanatPoints.
     */
    public final int offset;

    public AyahCounterObserver(int offset, AyahFragment fragment) {
        this.offset = offset;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = offset;
        AyahFragment this$0 = fragment;
        Integer hasanatPointsBeforeSession = (Integer) value;
        int i2 = AyahFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Example: a stored 120 with offset 10 shows and saves 130. Unboxing throws
        // NullPointerException if the value is null.
        int hasanatPointsAfterSession = hasanatPointsBeforeSession + i;
        FragmentAyahBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvCounter.setText(String.valueOf(hasanatPointsAfterSession));
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddHasanatCoroutine(this$0, hasanatPointsAfterSession, null)
        );
    }
}
