/*
 * Switches a bottom sheet from its recording layout to its playback layout and sets up playback of
 * the saved recording. I() shows the list, the player visualizer and the player controls, hides
 * the recorder visualizer and the record button, and clears the recorder visualizer's amps and
 * cursor. It then releases any earlier ExoPlayer held by AudioPlayer, builds a prepared player
 * over the recording file and stores it there. It points AudioPlayer's start, restart, pause,
 * playing and position callbacks and the player visualizer's seek callbacks at the sheet and binds
 * the three control buttons. Last, it launches the visualizer coroutine.
 */
package velrotro;

import a9.a2_2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import audio.player.AudioPlayer;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.util.Util;

import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment;
import com.imn.iivisu.PlayerVisualizer;
import com.imn.iivisu.RecorderVisualizer;

import databinding.BottomSheetBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class PlaybackSetupCoroutine extends se.j_2 implements re.a_2 {
    public final RoundedBottomSheetDialogFragment fragment;
    public final BottomSheetBinding binding;

    @Override
    public final Object I() {
        // Each read of fragment._binding goes through Intrinsics.checkNotNull, so the fragment's binding must
        // still exist when this runs.
        BottomSheetBinding listBinding = this.fragment.getBinding();
        Intrinsics.checkNotNull(listBinding);
        View rvVelroTro = listBinding.rvVelroTro;
        Intrinsics.checkNotNullExpressionValue(rvVelroTro, "binding.rvVelroTro");
        rvVelroTro.setVisibility(View.VISIBLE);
        BottomSheetBinding recorderBinding = this.fragment.getBinding();
        Intrinsics.checkNotNull(recorderBinding);
        View visualizerView = recorderBinding.visualizer;
        Intrinsics.checkNotNullExpressionValue(visualizerView, "binding.visualizer");
        visualizerView.setVisibility(View.GONE);
        BottomSheetBinding playerBinding = this.fragment.getBinding();
        Intrinsics.checkNotNull(playerBinding);
        View playerVisualizerView = playerBinding.playerVisualizer;
        Intrinsics.checkNotNullExpressionValue(playerVisualizerView, "binding.playerVisualizer");
        playerVisualizerView.setVisibility(View.VISIBLE);
        BottomSheetBinding recordingBinding = this.fragment.getBinding();
        Intrinsics.checkNotNull(recordingBinding);
        View btnRecording = recordingBinding.btnRecording;
        Intrinsics.checkNotNullExpressionValue(btnRecording, "binding.btnRecording");
        btnRecording.setVisibility(View.GONE);
        BottomSheetBinding controlBinding = this.fragment.getBinding();
        Intrinsics.checkNotNull(controlBinding);
        View clPlayerControl = controlBinding.clPlayerControl;
        Intrinsics.checkNotNullExpressionValue(clPlayerControl, "binding.clPlayerControl");
        clPlayerControl.setVisibility(View.VISIBLE);
        // The recorder visualizer is reset through the binding passed to the constructor, while
        // the visibility changes above go through the fragment's current binding.
        RecorderVisualizer recorderVisualizer = binding.visualizer;
        recorderVisualizer.getAmps().clear();
        recorderVisualizer.setCursorPosition(0.0F);
        recorderVisualizer.invalidate();
        RoundedBottomSheetDialogFragment fragment = this.fragment;
        BottomSheetBinding fragmentBinding = fragment.getBinding();
        Intrinsics.checkNotNull(fragmentBinding);
        // requireContext throws if the fragment is not attached, so this must run while the sheet
        // is attached.
        AudioPlayer audioPlayer = AudioPlayer.Companion.getOrCreate(fragment.requireContext());
        SimpleExoPlayer oldPlayer = audioPlayer.player;
        // Any earlier player is released before audioPlayer.player is overwritten below, so the old
        // instance is not left holding the file.
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(audioPlayer.getContext()).build();
        Uri uri = Uri.fromFile(audioPlayer.getRecordingFile());
        // The factory's supplier hands back this same data source, already opened below, every
        // time it is asked.
        FileDataSource dataSource = new FileDataSource();
        try {
            // The file is opened before any media source exists. An IOException is rethrown
            // unchecked by Util.sneakyThrow and leaves I() before the player gets media or
            // listeners.
            dataSource.open(new DataSpec(uri));
        } catch (IOException e) {
            Util.sneakyThrow(e);
        }
        // The recording replaces the player's media sources, then the player is prepared.
        player.setMediaSource(new ProgressiveMediaSource.Factory(() -> dataSource, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri)));
        player.prepare();
        player.addListener(audioPlayer);
        audioPlayer.player = player;
        // Each callback object gets fragmentBinding as it was read at this point, together with
        // the fragment.
        audioPlayer.setOnStartedListener(new PlayerStartedListener(fragmentBinding, fragment));
        audioPlayer.setOnRestartListener(new PlayerRestartListener(fragmentBinding, fragment));
        audioPlayer.setOnPausedListener(new PlayerPausedListener(fragmentBinding, fragment));
        audioPlayer.setOnPlayingListener(new PlayerPlayingListener(fragmentBinding, fragment));
        audioPlayer.setPositionListener(new PlayerPositionListener(fragment));
        fragment.setPlayerController(audioPlayer);
        RoundedBottomSheetDialogFragment sheet = this.fragment;
        BottomSheetBinding buttonsBinding = sheet.getBinding();
        Intrinsics.checkNotNull(buttonsBinding);
        BottomSheetBinding seekBinding = sheet.getBinding();
        Intrinsics.checkNotNull(seekBinding);
        // The seek callbacks receive only the sheet, while the animation-finished callback also
        // receives the visualizer itself.
        PlayerVisualizer playerVisualizer = seekBinding.playerVisualizer;
        playerVisualizer.setAmpNormalizer(AmpNormalizer.INSTANCE);
        playerVisualizer.setOnStartSeeking(new StartSeekingListener(sheet));
        playerVisualizer.setOnSeeking(new SeekingListener(sheet));
        playerVisualizer.setOnFinishedSeeking(new FinishedSeekingListener(sheet));
        playerVisualizer.setOnAnimateToPositionFinished(new AnimateToPositionFinishedListener(playerVisualizer, sheet));
        // A single click listener class serves all three buttons. The second argument, 0, 1 or 2,
        // is the only thing that tells play/pause, repeat and stop apart.
        buttonsBinding.btnPlayPause.setOnClickListener(new PlayerControlClickListener(sheet, 0));
        buttonsBinding.btnRepeat.setOnClickListener(new PlayerControlClickListener(sheet, 1));
        buttonsBinding.btnStop.setOnClickListener(new PlayerControlClickListener(sheet, 2));
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(sheet);
        VisualizerCoroutine visualizerCoroutine = new VisualizerCoroutine(sheet, null);
        // The visualizer coroutine is launched in the sheet's lifecycle scope with default start
        // as the final step, after the player, callbacks and buttons are already in place.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.v_2(lifecycleScope, visualizerCoroutine, null));
        return Unit.INSTANCE;
    }

    public PlaybackSetupCoroutine(BottomSheetBinding bottomSheetBinding, RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment) {
        super(0);
        fragment = roundedBottomSheetDialogFragment;
        binding = bottomSheetBinding;
    }
}
