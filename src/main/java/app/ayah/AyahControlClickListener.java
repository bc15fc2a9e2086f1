/*
 * One click handler shared by several buttons of the ayah screen, with action choosing what a
 * click does. Action 0 follows action_ayahFragment2_to_hasanatDetails and 1 navigates up. Actions
 * 2 and 3 scroll the card stack one card back or forward, and any other value launches
 * ViewCreatedAudioTask in the fragment's lifecycle scope. Every branch works on the fragment
 * passed at construction.
 */
package app.ayah;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FragmentAyahBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public final class AyahControlClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; values above 3 and negative values all fall to the default branch.
     */
    public final int action;
    public final AyahFragment fragment;

    public AyahControlClickListener(int action, AyahFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AyahFragment this$0 = fragment;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavDestination currentDestination =
                        NavHostFragment.findNavController(this$0).getCurrentDestination();
                boolean condition = false;
                // Navigating only while the current destination is ayahFragment2 stops a second
                // quick tap from calling an action the new destination doesn't define, which
                // NavController rejects with IllegalArgumentException.
                if (currentDestination != null && currentDestination.getId() == R.id.ayahFragment2) {
                    condition = true;
                }
                if (condition) {
                    // The empty Bundle means the destination receives no arguments.
                    Bundle args = new Bundle();
                    NavHostFragment.findNavController(this$0)
                            .navigate(R.id.action_ayahFragment2_to_hasanatDetails, args);
                    return;
                }
                return;
            }
            case 1: {
                AyahFragment this$0 = fragment;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // navigateUp returns to the previous destination on the back stack.
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            }
            case 2: {
                AyahFragment this$0 = fragment;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cleared before the backward scroll; the forward scroll in action 3 leaves
                // canSwipe as it is.
                this$0.canSwipe = false;
                FragmentAyahBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = binding.recyclerView;
                // Only a CardStackLayoutManager has a top position; with any other layout manager
                // the click does nothing.
                if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                    CardStackLayoutManager cardStackLayoutManager =
                            (CardStackLayoutManager) recyclerView.getLayoutManager();
                    // Example: with card 5 on top this scrolls to position 4.
                    recyclerView.smoothScrollToPosition(cardStackLayoutManager.getTopPosition() - 1);
                    return;
                }
                return;
            }
            case 3: {
                AyahFragment this$0 = fragment;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentAyahBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                    CardStackLayoutManager cardStackLayoutManager =
                            (CardStackLayoutManager) recyclerView.getLayoutManager();
                    // Example: with card 5 on top this scrolls to position 6.
                    recyclerView.smoothScrollToPosition(cardStackLayoutManager.getTopPosition() + 1);
                    return;
                }
                return;
            }
            default: {
                AyahFragment this$0 = fragment;
                int i = AyahFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The default branch covers every action other than 0 to 3.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ViewCreatedAudioTask(this$0, null)
                );
                return;
            }
        }
    }
}
