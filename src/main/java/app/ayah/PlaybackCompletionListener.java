/*
 * Decides what happens each time an ayah's MediaPlayer finishes. While the play count in state is
 * below the fragment's prefetchThreshold, it counts one more play, decrements repetitionCount,
 * updates tvRepetitions and restarts the same player. Once the count reaches the threshold it
 * scrolls the card stack forward one card. After either branch it adds hasanatPoints to
 * sessionStart and hands the stored total to AyahCounterObserver, which adds the points and saves
 * the new total.
 */
package app.ayah;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import app.binding.FragmentAyahBinding;
import app.datastore.SharedUtils;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Holds the play count in s, which is compared with prefetchThreshold on each completion.
     */
    public final se.u_2 state;
    public final AyahFragment fragment;
    public final MediaPlayer player;

    public PlaybackCompletionListener(
            se.u_2 state,
            AyahFragment fragment,
            MediaPlayer player
    ) {
        this.state = state;
        this.fragment = fragment;
        this.player = player;
    }

    /** The form CreateMediaPlayerCoroutine builds: the play count starts at the IntRef's value. */
    public PlaybackCompletionListener(kotlin.jvm.internal.Ref.IntRef start, AyahFragment fragment, MediaPlayer player) {
        this(new se.u_2(), fragment, player);
        this.state.s = start.element;
    }

    @Override
    public final void onCompletion(MediaPlayer completedPlayer) {
        se.u_2 state = this.state;
        AyahFragment fragment = this.fragment;
        MediaPlayer player = this.player;

        // Replay the ayah until the repetitions are used up, then move on to the next card.
        if (state.s < fragment.prefetchThreshold) {
            // Example: starting at 0 with threshold 3, completions one to three replay (count 1,
            // 2, 3) and the fourth completion scrolls on, giving four plays in total.
            state.s++;
            int i = fragment.repetitionCount;
            fragment.repetitionCount = i - 1;
            try {
                FragmentAyahBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // When defaultRepetitions is 0 the label keeps showing the infinity sign, while
                // repetitionCount goes negative underneath.
                binding.tvRepetitions.setText(fragment.defaultRepetitions == 0 ? "\u221E" : String.valueOf(fragment.repetitionCount));
            } catch (NullPointerException e) {
                Log.e("TAG", new StringBuilder("createAndPrepareMediaPlayer: ").append(e.getMessage()).toString());
            }
            player.start();
        } else {
            try {
                FragmentAyahBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                    CardStackLayoutManager cardStackLayoutManager =
                            (CardStackLayoutManager) recyclerView.getLayoutManager();
                    // Advances to the card after the current top; with any other layout manager
                    // nothing scrolls.
                    recyclerView.smoothScrollToPosition(cardStackLayoutManager.getTopPosition() + 1);
                }
            } catch (NullPointerException e) {
                Log.e("TAG", new StringBuilder("createAndPrepareMediaPlayer: ").append(e.getMessage()).toString());
            }
        }

        int hasanatPoints = fragment.hasanatPoints;
        // An IllegalStateException here is dropped, and sessionStart is already increased if the
        // exception comes from the observation call.
        try {
            fragment.sessionStart += hasanatPoints;
            SharedUtils.observeOnce(
                    androidx.lifecycle.n_2.e(fragment.getDataStore().hasanatPointsFlow, null, 3),
                    fragment.C(),
                    new AyahCounterObserver(hasanatPoints, fragment)
            );
        } catch (IllegalStateException e) {
        }
    }
}
